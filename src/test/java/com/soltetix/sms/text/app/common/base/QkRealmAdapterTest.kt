/*
 * Checks a Realm-backed RecyclerView adapter in two ways: that it follows a live query result,
 * updating its count, its items and its empty view as the store changes, and that its companion
 * selection toggle starts a selection only from a long press. A small subclass supplies blank view
 * holders, so the adapter can be built without layouts. Each test builds its own adapter. The
 * Realm test opens the default instance itself and closes it at the end.
 */
package com.soltetix.sms.text.app.common.base

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.domain.model.Conversation
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QkRealmAdapterTest {

    /**
     * Binding does nothing, because the tests only read item counts, items, the selection and the
     * empty view.
     */
    private class ConversationAdapter : QkRealmAdapter<Conversation>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QkViewHolder(View(parent.context))
        override fun onBindViewHolder(holder: QkViewHolder, position: Int) = Unit
    }

    private fun realm(): Realm {
        // Realm.init must run before getDefaultInstance. It runs on every call, so each test that
        // needs the store can call this on its own.
        Realm.init(RuntimeEnvironment.getApplication())
        return Realm.getDefaultInstance()
    }

    @Test
    fun followsTheChangesOfItsResults() {
        val realm = realm()
        val adapter = ConversationAdapter()
        var changes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changes++
            }
        })
        val empty = View(RuntimeEnvironment.getApplication())
        adapter.emptyView = empty

        adapter.updateData(realm.where(Conversation::class.java).findAll())
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
        // The counter is reset after updateData, so only notifications caused by the later
        // transaction count. The check of exactly one onChanged depends on this reset.
        changes = 0

        // The checks that follow expect the insert to have reached the adapter with no looper
        // idling in between.
        realm.executeTransaction { it.insertOrUpdate(Conversation(id = 7)) }

        assertEquals(1, adapter.itemCount)
        assertEquals(1, changes)
        assertEquals(7L, adapter.getItem(0)?.id)
        assertEquals(View.GONE, empty.visibility)
        realm.close()
    }

    @Test
    fun plainClicksSelectOnlyOnceALongPressHasStartedTheSelection() {
        val adapter = ConversationAdapter()
        // A click passes force false (mask 4), a long press leaves it at true (mask 6).
        assertFalse(QkRealmAdapter.toggleSelection(adapter, 1, 4))
        assertTrue(adapter.selection.isEmpty())

        // The long press (6) starts the selection, and after it a plain click (4) adds id 2. The
        // selection keeps ids as Longs, in the order they were toggled.
        assertTrue(QkRealmAdapter.toggleSelection(adapter, 1, 6))
        assertTrue(QkRealmAdapter.toggleSelection(adapter, 2, 4))
        assertEquals(listOf(1L, 2L), adapter.selection)

        // Clicking an id that is already selected removes it. The first value of selectionChanges
        // is the current selection, here [2].
        assertTrue(QkRealmAdapter.toggleSelection(adapter, 1, 4))
        assertEquals(listOf(2L), adapter.selectionChanges.blockingFirst())
    }
}
