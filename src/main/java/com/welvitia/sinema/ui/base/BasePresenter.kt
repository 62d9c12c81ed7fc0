package com.welvitia.sinema.ui.base

/**
 * Base presenter that all Presenter classes should implement
 *
 */
interface BasePresenter {

    fun start()

    fun onDestroy()
}
