package com.welvitia.sinema.ui.base

/**
 * Base view controlled by a presenter
 * @param T the Type of Presenter controlling the view
 */
interface BaseView<in T> {
    /**
     * Contravariant in T, so a view typed for a general presenter can stand in where one for a
     * more specific presenter is expected.
     */
    fun setPresenter(presenter: T)
}
