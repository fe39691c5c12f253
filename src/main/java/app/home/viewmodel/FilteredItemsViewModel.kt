/*
 * Keeps a live list of every stored CheerModel whose type is 1. The DAO's full list is observed
 * without a lifecycle, filtered on each emission and posted to items, which callers read through
 * getItems. The shared source field and the one observer let observeItems and onCleared move or
 * drop that subscription.
 */
package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.MainApplication

/**
 * ViewModel for items with state 1.
 */
class FilteredItemsViewModel(application: Application) : AndroidViewModel(application) {
   private val items = MutableLiveData<List<CheerModel>>()
   private var source: LiveData<List<CheerModel>>? = null
   /**
    * One instance is reused, so removeObserver can find it.
    */
   private val itemsObserver = Observer<List<CheerModel>> { input -> onItemsFiltered(input) }

   init {
      observeItems()
   }

   private fun onItemsFiltered(input: List<CheerModel>) {
      val filtered = ArrayList<CheerModel>()
      for (item in input) {
         // For example, input types [1, 3, 1] keep two items. An empty input posts an empty list,
         // not null.
         if (item.type == 1) {
            filtered.add(item)
         }
      }
      // postValue delivers on the main thread. If several emissions arrive first, only the last
      // one is seen.
      items.postValue(filtered)
   }

   fun observeItems() {
      val ctx = MainApplication.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      // A single observer is kept; it is moved to the latest source and removed in onCleared.
      source?.removeObserver(itemsObserver)
      val liveData = db.getDao().getAllItems()
      source = liveData
      liveData.observeForever(itemsObserver)
   }

   override fun onCleared() {
      source?.removeObserver(itemsObserver)
      source = null
      super.onCleared()
   }

   fun getItems(): LiveData<List<CheerModel>> = items
}
