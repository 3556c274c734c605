/*
 * Adds a show_vip_dialog extension to ShortVideoPlayPage whose body does nothing.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.kino.activity.ShortVideoPlayPage

fun ShortVideoPlayPage.show_vip_dialog(){
}
