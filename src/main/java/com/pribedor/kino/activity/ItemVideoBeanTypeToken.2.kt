package com.pribedor.kino.activity

import com.google.common.reflect.TypeToken
import com.pribedor.common.beans.ItemVideoBean

/**
 * Subclassing keeps ItemVideoBean as the type argument, readable at runtime.
 */
class ItemVideoBeanTypeToken : TypeToken<ItemVideoBean>()
