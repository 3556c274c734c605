/*
 * Lists five play-page guide steps in declaration order.
 */
package com.pribedor.kino.activity.playpage

enum class PlayPageGuideStep {
    PUL_TAPAY,
    DOWNLOAD,
    AUDIO,
    LIGHT,
    TIME
}
