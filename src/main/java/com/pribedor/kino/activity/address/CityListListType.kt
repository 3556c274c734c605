/*
 * A Gson type token that carries the generic List<CityList> type for deserialization.
 */
package com.pribedor.kino.activity.address

import com.google.gson.reflect.TypeToken
import com.pribedor.kino.beans.CityList

class CityListListType : TypeToken<List<CityList>>()
