/*
 * Dagger qualifier that marks a binding as the local variant and is kept at runtime.
 */
package com.welvitia.sinema.di.scope

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
