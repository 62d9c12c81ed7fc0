/*
 * Shows a screen whose curved bottom navigation bar only changes the text of one message view,
 * writing the title string of whichever of three menu items is picked. No fragments are created;
 * onCreate inflates the layout and attaches the listener, which is the only state the class holds.
 */
package com.welvitia.sinema.ui.activities.dashboard

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvitia.sinema.R
import com.welvitia.sinema.ui.views.CurvedBottomNavigationView

import kotlinx.android.synthetic.main.activity_dashboard_v2.*

class DashboardActivity_v2 : AppCompatActivity() {

    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.navigation_home -> {
                    message.setText(R.string.title_home)
                    return true
                }
                R.id.navigation_dashboard -> {
                    message.setText(R.string.title_dashboard)
                    return true
                }
                R.id.navigation_notifications -> {
                    message.setText(R.string.title_notifications)
                    return true
                }
            }
            // Returning false for any other id tells the navigation view not to show that item as
            // selected.
            return false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_v2)

        val navigationView = findViewById<CurvedBottomNavigationView>(R.id.navigation)
        navigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

}
