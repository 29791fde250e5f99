package app.coroutines

import android.service.notification.StatusBarNotification
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.settings.AppDataStore
import com.mivenia.milliways.ExpenseNotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Whether the user muted AutomaTip for the app that posted the notification (kind 6): the flag the mute dialog's Save
 * stores in the app's DataStore.
 */
class ResumableWork(
    val listener: ExpenseNotificationListener,
    val notification: StatusBarNotification,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val preferences = (AppDataStore.getDataStore(listener.applicationContext) as DataStore<Preferences>).data.first()
        return preferences[booleanPreferencesKey("automatip:" + notification.packageName + ":muted")] ?: false
    }
}
