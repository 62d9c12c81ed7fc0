/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.welvitia.sinema.ui.fragments.actors

class ActorsPresenter
