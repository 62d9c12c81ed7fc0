/*
 * Installs the given toolbar as the activity's action bar with the given title and an up arrow;
 * ctx must be an AppCompatActivity or the cast throws.
 */
package com.welvitia.sinema.utils

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class ToolbarUtills {
    companion object{
        fun backHomeToolbar(toolbar:Toolbar,title:String,ctx:Context){
            val activity=ctx as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar!!.title=title
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }
}
