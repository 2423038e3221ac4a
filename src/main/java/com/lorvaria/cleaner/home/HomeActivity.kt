package com.lorvaria.cleaner.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.home.fragment.HomePageFragment

/**
 * The main screen: shows the home page.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomePageFragment()).commit()
        }
    }
}
