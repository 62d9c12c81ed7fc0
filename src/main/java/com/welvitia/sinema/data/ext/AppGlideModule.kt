package com.welvitia.sinema.data.ext

import com.bumptech.glide.annotation.GlideModule

/**
 *  Class for Glide when calling load from Gliderequestbuilder
 */
@GlideModule
open class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
