package com.pribedor.kino.activity

/**
 * SplashActivity's target for a push message that opens a WeChat mini program (the red-packet
 * campaigns): handleActionValue launches it.
 */
class HongbaoActivity : SplashFatherActivity()
