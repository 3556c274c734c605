/*
 * Captures the generic type List<CommonBean> so Gson can deserialize a JSON array into that list
 * type.
 */
package com.pribedor.kino.activity

import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.CommonBean

class CommonBeanListToken : TypeToken<List<CommonBean>>() {

}
