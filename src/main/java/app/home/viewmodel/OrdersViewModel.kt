/*
 * Mirrors the DAO's full CheerModel list, unfiltered, into items. The list is observed against the
 * given LifecycleOwner, so updates stop when that owner is destroyed.
 */
package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.MainApplication

/**
 * ViewModel for orders observed from the local database.
 */
class OrdersViewModel(application: Application, owner: LifecycleOwner) : AndroidViewModel(application) {
   private val items = MutableLiveData<List<CheerModel>>()

   init {
      observeItems(owner)
   }

   /**
    * Each call adds another observer, so calling it twice with one owner posts every change twice.
    */
   fun observeItems(owner: LifecycleOwner) {
      val ctx = MainApplication.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      db.getDao().getAllItems().observe(owner) { input -> onItemsUpdated(input) }
   }

   private fun onItemsUpdated(input: List<CheerModel>) {
      // The value reaches getItems observers later, on the main thread.
      items.postValue(input)
   }

   fun getItems(): LiveData<List<CheerModel>> = items
}
