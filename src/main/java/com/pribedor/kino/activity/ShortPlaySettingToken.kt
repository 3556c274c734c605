/*
 * Gives Gson the ShortPlaySetting type through a TypeToken subclass for deserialization.
 */
package com.pribedor.kino.activity

import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.ShortPlaySetting

class ShortPlaySettingToken : TypeToken<ShortPlaySetting>() {

}
