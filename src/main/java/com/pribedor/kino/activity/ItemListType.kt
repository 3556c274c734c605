/*
 * Gives Gson the generic list-of-video-items type used for parsing responses.
 */
package com.pribedor.kino.activity

import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.ItemVideoBean

class ItemListType : TypeToken<ArrayList<ItemVideoBean>>()
