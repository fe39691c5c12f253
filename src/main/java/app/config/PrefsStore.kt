/*
 * Keeps login state and feature flags in one SharedPreferences file, "ZLGT_SP", behind a single
 * shared instance. initPrefs must run before any put call, because the writers dereference prefs
 * with !! and throw while it is null. The readers instead fall back to false, "" or a default.
 * saveLogin keeps the mobile number and password in memory for the session and writes them, the
 * login flag and a JSON account record to disk. getLoginAccount decodes that record, and
 * clearLoginData blanks it again.
 */
package app.config

import android.content.SharedPreferences
import com.google.gson.Gson
import com.talledor.mktapp.model.account.ZJCHAccount
import sea.cash.often.distinct.MainApplication

class PrefsStore {
    var mobile: String = ""
    var password: String = ""
    /**
     * This stays null until initPrefs assigns the file, and every read checks for that case.
     */
    var prefs: SharedPreferences? = null

    fun clearLoginData() {
        mobile = ""
        password = ""
        putString("LOGIN_ACCOUNT", "")
        putBoolean("userHasBlack", false)
        // Writing an empty string, not removing the key, makes getLoginAccount return null
        // afterwards, because Gson decodes empty input to null.
        putBoolean("LOGIN_STATUS", false)
    }

    fun getBoolean(key: String?): Boolean {
        var value = false
        if (prefs != null) {
            value = prefs!!.getBoolean(key, false)
        }
        return value
    }

    fun getBooleanOrDefault(key: String?, def: Boolean): Boolean {
        var value = def
        if (prefs != null) {
            value = prefs!!.getBoolean(key, def)
        }
        return value
    }

    fun getIntOrDefault(key: String?, def: Int): Int {
        var value = 0
        if (prefs != null) {
            value = prefs!!.getInt(key, def)
        }
        return value
    }

    fun getLoginAccount(): ZJCHAccount? {
        val json = getString("LOGIN_ACCOUNT")
        // The record is the Gson JSON written by saveLogin, so both places must agree on the
        // ZJCHAccount shape.
        val account = Gson().fromJson(json, ZJCHAccount::class.java)
        // A record saved without its password takes the one of this session's login
        return if (account != null && account.password.isNullOrEmpty() && password.isNotEmpty()) account.copy(password = password) else account
    }

    fun getString(key: String?): String {
        var value = ""
        if (prefs != null) {
            // Reads give "" both when the key is missing and when prefs is not yet set.
            value = prefs!!.getString(key, "").toString()
        }
        return value
    }

    fun getStringOrDefault(key: String?, def: String?): String {
        val value: String
        if (prefs != null) {
            value = prefs!!.getString(key, def).toString()
        } else {
            value = ""
        }
        return value
    }

    /**
     * These flags are false until the matching key has been stored. Only LOGIN_STATUS and
     * userHasBlack are written in this class.
     */
    val isLoggedIn: Boolean
        get() = getBooleanOrDefault("LOGIN_STATUS", false)
    val isUserBlacklisted: Boolean
        get() = getBooleanOrDefault("userHasBlack", false)
    val isUserInBside: Boolean
        get() = getBooleanOrDefault("userAlreadyInBside", false)

    val isVpnAllowed: Boolean
        get() = getBooleanOrDefault("userAllowVPN", false)

    fun putBoolean(key: String?, value: Boolean) {
        // apply writes asynchronously, but a later read through the same prefs object already sees
        // the new value.
        val editor = prefs!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(key: String?, account: Int) {
        val editor = prefs!!.edit()
        editor.putInt(key, account)
        editor.apply()
    }

    fun putString(key: String?, value: String?) {
        val editor = prefs!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveLogin(mobile: String, pass: String, isSavePass: Boolean, hasBlank: String) {
        this.mobile = mobile
        this.password = pass
        putString("LOGIN_NAME", mobile)
        if (isSavePass) {
            putString("LOGIN_PASS", pass)
        } else {
            putString("LOGIN_PASS", "")
        }
        putBoolean("LOGIN_STATUS", true)
        // The stored record carries the password only when isSavePass is true. Otherwise
        // getLoginAccount fills it in from this session's password.
        putString("LOGIN_ACCOUNT", Gson().toJson(ZJCHAccount(null, mobile, if (isSavePass) pass else "")))
        // Only "1" sets the blacklist flag. Any other value leaves an earlier true in place, and
        // only clearLoginData resets it.
        if (hasBlank == "1") {
            putBoolean("userHasBlack", true)
        }
    }

    companion object {
        @JvmStatic
        val instance = PrefsStore()

        @Synchronized
        fun initPrefs(): PrefsStore {
            // Mode 0 is the private mode. Repeated calls just reassign the same file to the shared
            // instance.
            val sharedPreferences =
                MainApplication.getApp().applicationContext.getSharedPreferences("ZLGT_SP", 0)
            instance.prefs = sharedPreferences
            return instance
        }
    }
}
