package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.MainApplication

/**
 * ViewModel for items with state 1.
 */
class FilteredItemsViewModel(application: Application) : AndroidViewModel(application) {
   private val items = MutableLiveData<List<CheerModel>>()

   init {
      observeItems()
   }

   /**
    * Only state 1 passes; an empty or fully filtered table posts an empty list rather than
    * skipping the update.
    */
   private fun onItemsFiltered(input: List<CheerModel>) {
      val filtered = ArrayList<CheerModel>()
      for (item in input) {
         if (item.type == 1) {
            filtered.add(item)
         }
      }
      items.postValue(filtered)
   }

   fun observeItems() {
      val ctx = MainApplication.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      // observeForever is never removed here, so every call adds another observer and each table
      // change posts the filtered list once per call.
      db.getDao().getAllItems().observeForever { input -> onItemsFiltered(input) }
   }

   fun getItems(): LiveData<List<CheerModel>> = items
}
