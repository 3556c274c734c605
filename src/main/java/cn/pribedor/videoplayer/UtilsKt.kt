/*
 * Extension properties that pass Float and Int values to the Utils conversion functions, plus a
 * Java-callable Int wrapper.
 */
package cn.pribedor.videoplayer

inline val Float.dp
    get() = Utils.dpToPxF(this)

inline val Int.dp
    get() = Utils.dpToPx(this)

@JvmName("getDpOf") fun getDp(value: Int) = value.dp
