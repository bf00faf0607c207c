/*
 * Stores app flags, counters, strings, ints and Gson-serialized objects in SharedPreferences. The
 * generic getters and setters use the default preferences held in the companion's prefs, and call
 * init(mContext) first while prefs is null. The rating flag and the open count instead live in the
 * separate preference files "data" and "IS_COUNT_OPEN_APP". Because mContext is lateinit,
 * init(context) must run before any member is used; otherwise reading mContext throws. getInstance
 * hands out a single shared PrefUtils.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Preferences Helper
 */
class PrefUtils {

    fun markRated() {
        val sp = mContext.getSharedPreferences("data", 0)
        val editor = sp.edit()
        editor.putBoolean("rated", true)
        editor.apply()

    }

    val openCount: Int
        get() {
            val sp = mContext.getSharedPreferences("IS_COUNT_OPEN_APP", 0)
            val value = sp.getInt("IS_COUNT_OPEN_APP", 0)
            return value

        }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        if (prefs == null)
            init(mContext)
        return prefs?.getBoolean(key, defaultValue) ?: true
    }

    fun getInt(key: String, defaultValue: Int): Int {
        if (prefs == null)
            init(mContext)
        return prefs?.getInt(key, defaultValue) ?: -1
    }

    // Null for a key that was never stored.
    fun getObject(key: String, type: Class<*>): Any? {
        if (prefs == null)
            init(mContext)
        val gson = Gson()
        val json = prefs!!.getString(key, "")
        val obj: Any? = gson.fromJson(json, type)

        return obj
    }

    fun getString(key: String, defaultValue: String): String? {
        if (prefs == null)
            init(mContext)
        return prefs?.getString(key, defaultValue)
    }


    val isRated: Boolean
        get() {
            val sp = mContext.getSharedPreferences("data", 0)

            return sp.getBoolean("rated", false)
        }

    fun putBoolean(key: String, value: Boolean) {
        if (prefs == null)
            init(mContext)
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun incrementOpenCount() {
        val sp = mContext.getSharedPreferences("IS_COUNT_OPEN_APP", 0)
        val editor = sp.edit()
        // Read-then-write increment: with 4 stored this writes 5, and with nothing stored it
        // writes 1.
        val value = sp.getInt("IS_COUNT_OPEN_APP", 0)
        editor.putInt("IS_COUNT_OPEN_APP", value + 1)
        editor.apply()

    }

    fun putInt(key: String, value: Int) {
        if (prefs == null)
            init(mContext)
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun putObject(key: String?, value: Any?) {
        if (prefs == null)
            init(mContext)
        val gson = Gson()
        // The JSON text is stored as a plain string, so getObject can rebuild it when given the
        // matching Class.
        val json = gson.toJson(value)
        val editor = prefs!!.edit()
        editor.putString(key, json)
        editor.apply()

    }

    fun putString(key: String, value: String) {
        if (prefs == null)
            init(mContext)
        prefs?.edit()?.putString(key, value)?.apply()

    }

    companion object {
        private lateinit var mContext: Context
        private var instance: PrefUtils? = null

        var prefs: SharedPreferences? = null

        /**
         * Builds the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): PrefUtils {
            if (instance == null) {
                instance = PrefUtils()
            }
            return instance as PrefUtils
        }

        fun init(context: Context) {
            mContext = context
            // Only the first init sets prefs. Later calls replace mContext but keep the
            // preferences already obtained.
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context)
            }
        }
    }

}
