/*
 * Guava type token whose type tells Gson to parse ItemVideoBean.
 */
package com.pribedor.kino.activity

import com.google.common.reflect.TypeToken
import com.pribedor.common.beans.ItemVideoBean

class ItemVideoBeanTypeToken : TypeToken<ItemVideoBean>()
