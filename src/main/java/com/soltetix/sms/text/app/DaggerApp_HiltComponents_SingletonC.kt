/*
 * Builds the app's object graph for Dagger Hilt and hands each Android entry point (the
 * application, services, activities, fragments, views and view models) the objects it asks for.
 * SingletonCImpl is the root. Its builders create ServiceCImpl and ActivityRetainedCImpl, which
 * create ActivityCImpl and ViewModelCImpl in turn, and each child keeps a reference back to the
 * root. Every component has a SwitchingProvider that maps a numeric id to one construction branch.
 * That branch pulls its own dependencies from the root's providers, so objects are built lazily on
 * the first get and never in constructors. Anything wrapped by DoubleCheck is shared for the life
 * of its component, while plain methods and unwrapped providers build a new object on every
 * request.
 */
package com.soltetix.sms.text.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import android.app.Activity
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.soltetix.sms.text.app.common.MenuItemAdapter
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.QkDialog
import com.soltetix.sms.text.app.common.base.BaseActivity
import com.soltetix.sms.text.app.common.base.Hilt_BaseActivity
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.FileLoggingTree
import com.soltetix.sms.text.app.common.util.MessageDetailsFormatter
import com.soltetix.sms.text.app.common.util.NotificationManagerImpl
import com.soltetix.sms.text.app.common.util.QkChooserTargetService
import com.soltetix.sms.text.app.common.util.ShortcutManagerImpl
import com.soltetix.sms.text.app.feature.backup.BackupActivity
import com.soltetix.sms.text.app.feature.backup.BackupPresenter
import com.soltetix.sms.text.app.feature.backup.RestoreBackupService
import com.soltetix.sms.text.app.feature.blocking.BlockingActivity
import com.soltetix.sms.text.app.feature.blocking.BlockingDialog
import com.soltetix.sms.text.app.feature.blocking.BlockingPresenter
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesAdapter
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesPresenter
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersPresenter
import com.soltetix.sms.text.app.feature.compose.AttachmentAdapter
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.app.feature.compose.ComposeViewModel
import com.soltetix.sms.text.app.feature.compose.CustomSentenceAdapter
import com.soltetix.sms.text.app.feature.compose.MessagesAdapter
import com.soltetix.sms.text.app.feature.compose.editing.ChipsAdapter
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItemAdapter
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberPickerAdapter
import com.soltetix.sms.text.app.feature.compose.part.FileBinder
import com.soltetix.sms.text.app.feature.compose.part.MediaBinder
import com.soltetix.sms.text.app.feature.compose.part.PartsAdapter
import com.soltetix.sms.text.app.feature.compose.part.VCardBinder
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity
import com.soltetix.sms.text.app.feature.contacts.ContactsViewModel
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoPresenter
import com.soltetix.sms.text.app.feature.conversationinfo.injection.AdapterModule
import com.soltetix.sms.text.app.feature.conversations.ConversationItemTouchCallback
import com.soltetix.sms.text.app.feature.conversations.ConversationsAdapter
import com.soltetix.sms.text.app.feature.gallery.GalleryActivity
import com.soltetix.sms.text.app.feature.gallery.GalleryPagerAdapter
import com.soltetix.sms.text.app.feature.gallery.GalleryViewModel
import com.soltetix.sms.text.app.feature.language.LanguageActivity
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.main.MainActivityModule
import com.soltetix.sms.text.app.feature.main.MainViewModel
import com.soltetix.sms.text.app.feature.main.SearchAdapter
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsViewModel
import com.soltetix.sms.text.app.feature.reply.QkReplyViewModel
import com.soltetix.sms.text.app.feature.reply.ReplyActivity
import com.soltetix.sms.text.app.feature.scheduled.ScheduledActivity
import com.soltetix.sms.text.app.feature.scheduled.ScheduledMessageAdapter
import com.soltetix.sms.text.app.feature.scheduled.ScheduledViewModel
import com.soltetix.sms.text.app.feature.settings.SettingsActivity
import com.soltetix.sms.text.app.feature.settings.SettingsPresenter
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity
import com.soltetix.sms.text.app.feature.splash.SplashActivity
import com.soltetix.sms.text.app.feature.swipe.SwipeActionsPresenter
import com.soltetix.sms.text.app.feature.widget.WidgetAdapter
import com.soltetix.sms.text.app.feature.widget.WidgetService
import com.soltetix.sms.text.app.injection.AppModule
import com.soltetix.sms.text.app.injection.AppModule_ProvideMoshiFactory
import com.soltetix.sms.text.app.interactor.MigratePreferences
import com.soltetix.sms.text.data.blocking.BlockingManager
import com.soltetix.sms.text.data.blocking.SmsBlockingClient
import com.soltetix.sms.text.data.compat.SubscriptionManagerCompat
import com.soltetix.sms.text.data.filter.ContactFilter
import com.soltetix.sms.text.data.filter.ContactGroupFilter
import com.soltetix.sms.text.data.filter.ConversationFilter
import com.soltetix.sms.text.data.filter.PhoneNumberFilter
import com.soltetix.sms.text.data.filter.RecipientFilter
import com.soltetix.sms.text.data.listener.ContactAddedListenerImpl
import com.soltetix.sms.text.data.manager.ActiveConversationManagerImpl
import com.soltetix.sms.text.data.manager.AlarmManagerImpl
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.manager.WidgetManagerImpl
import com.soltetix.sms.text.data.mapper.CursorToContactGroupImpl
import com.soltetix.sms.text.data.mapper.CursorToContactGroupMemberImpl
import com.soltetix.sms.text.data.mapper.CursorToContactImpl
import com.soltetix.sms.text.data.mapper.CursorToConversationImpl
import com.soltetix.sms.text.data.mapper.CursorToMessageImpl
import com.soltetix.sms.text.data.mapper.CursorToPartImpl
import com.soltetix.sms.text.data.mapper.CursorToRecipientImpl
import com.soltetix.sms.text.data.migration.Migration
import com.soltetix.sms.text.data.migration.RealmMigration
import com.soltetix.sms.text.data.repository.BackupRepositoryImpl
import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl
import com.soltetix.sms.text.data.repository.ContactRepositoryImpl
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.data.repository.MessageRepositoryImpl
import com.soltetix.sms.text.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.blocking.BlockingClient
import com.soltetix.sms.text.domain.interactor.AddScheduledMessage
import com.soltetix.sms.text.domain.interactor.CancelDelayedMessage
import com.soltetix.sms.text.domain.interactor.DeleteConversations
import com.soltetix.sms.text.domain.interactor.DeleteMessages
import com.soltetix.sms.text.domain.interactor.MarkAllRead
import com.soltetix.sms.text.domain.interactor.MarkAllSeen
import com.soltetix.sms.text.domain.interactor.MarkArchived
import com.soltetix.sms.text.domain.interactor.MarkBlocked
import com.soltetix.sms.text.domain.interactor.MarkDelivered
import com.soltetix.sms.text.domain.interactor.MarkDeliveryFailed
import com.soltetix.sms.text.domain.interactor.MarkFailed
import com.soltetix.sms.text.domain.interactor.MarkPinned
import com.soltetix.sms.text.domain.interactor.MarkRead
import com.soltetix.sms.text.domain.interactor.MarkSeen
import com.soltetix.sms.text.domain.interactor.MarkSent
import com.soltetix.sms.text.domain.interactor.MarkUnarchived
import com.soltetix.sms.text.domain.interactor.MarkUnblocked
import com.soltetix.sms.text.domain.interactor.MarkUnpinned
import com.soltetix.sms.text.domain.interactor.MarkUnread
import com.soltetix.sms.text.domain.interactor.PerformBackup
import com.soltetix.sms.text.domain.interactor.ReceiveMms
import com.soltetix.sms.text.domain.interactor.ReceiveSms
import com.soltetix.sms.text.domain.interactor.RetrySending
import com.soltetix.sms.text.domain.interactor.SaveImage
import com.soltetix.sms.text.domain.interactor.SendMessage
import com.soltetix.sms.text.domain.interactor.SendScheduledMessage
import com.soltetix.sms.text.domain.interactor.SetDefaultPhoneNumber
import com.soltetix.sms.text.domain.interactor.SyncContacts
import com.soltetix.sms.text.domain.interactor.SyncMessage
import com.soltetix.sms.text.domain.interactor.SyncMessages
import com.soltetix.sms.text.domain.interactor.UpdateBadge
import com.soltetix.sms.text.domain.interactor.UpdateScheduledMessageAlarms
import com.soltetix.sms.text.domain.repository.BackupRepository
import com.soltetix.sms.text.domain.repository.BlockingRepository
import com.soltetix.sms.text.domain.repository.ContactRepository
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import com.squareup.moshi.Moshi

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Only nests the component and builder classes. The outer class keeps no state, and the nested
 * classes refer to each other directly.
 */
@DaggerGenerated
class DaggerApp_HiltComponents_SingletonC {

  class Builder {
    @JvmField
    var appModule: AppModule? = null
  }

  /**
   * Root component, holding one cached provider per app-wide object. The constructor only assigns
   * providers, and nothing is built until some get runs, so assignment order is free. A binding
   * read through a getter that has not yet been called costs nothing.
   */
  class SingletonCImpl : App_HiltComponents.SingletonC {
    /**
     * Passed to ServiceCBuilder and ActivityRetainedCBuilder, so every child component reaches the
     * same app-wide providers rather than copies of them.
     */
    val singleton: SingletonCImpl = this

    /**
     * Read only by SwitchingProvider case 20, which asks it for the Moshi instance.
     */
    val appModule: AppModule

    /**
     * Source of the application Context. Case 0 reads it, and so does every branch that calls
     * provideContext directly instead of going through contextProvider.
     */
    val contextModule: ApplicationContextModule

    /**
     * Cached result of case 0. Most constructors in this component take their Context from here.
     */
    val contextProvider: Provider<Context>

    val phoneNumberUtilsProvider: Provider<PhoneNumberUtils>

    val conversationRepositoryProvider: Provider<ConversationRepository>

    val sharedPreferencesProvider: Provider<SharedPreferences>

    val rxPreferencesProvider: Provider<RxSharedPreferences>

    val preferencesProvider: Provider<Preferences>

    val blockingRepositoryProvider: Provider<BlockingRepository>

    val fileLoggingTreeProvider: Provider<FileLoggingTree>

    /**
     * Holds the single BlockingManager. blockingClient() returns it as a BlockingClient, and
     * getBlockingDialog and getBlockingPresenter cast it back to BlockingManager, so those casts
     * depend on case 8 building this exact class.
     */
    val blockingManagerProvider: Provider<BlockingManager>

    val scheduledMessageRepositoryProvider: Provider<ScheduledMessageRepository>

    /**
     * One KeyManagerImpl shared by SyncRepositoryImpl, the CursorToMessageImpl inside it, and
     * MessageRepositoryImpl.
     */
    val keyManagerProvider: Provider<KeyManagerImpl>

    val syncRepositoryImplProvider: Provider<SyncRepositoryImpl>

    /**
     * Interface view of syncRepositoryImplProvider. Case 10 forwards to case 11, so both fields
     * yield the same SyncRepositoryImpl object.
     */
    val syncRepositoryProvider: Provider<SyncRepository>

    val activeConversationManagerProvider: Provider<ActiveConversationManagerImpl>

    val messageRepositoryImplProvider: Provider<MessageRepositoryImpl>

    /**
     * Interface view of messageRepositoryImplProvider. Case 14 forwards to case 15, so a message
     * repository is built once however it is requested.
     */
    val messageRepositoryProvider: Provider<MessageRepository>

    val updateBadgeProvider: Provider<UpdateBadge>

    /**
     * Reached through notificationManagerImpl(), so every interactor and service that takes a
     * NotificationManagerImpl gets this one instance.
     */
    val notificationManagerProvider: Provider<NotificationManagerImpl>

    val moshiProvider: Provider<Moshi>

    val backupRepositoryImplProvider: Provider<BackupRepositoryImpl>

    /**
     * Interface view of backupRepositoryImplProvider. Case 18 forwards to case 19, so both hand
     * out the same instance.
     */
    val backupRepositoryProvider: Provider<BackupRepository>

    val dateFormatterProvider: Provider<DateFormatter>

    val navigatorProvider: Provider<Navigator>

    val contactRepositoryProvider: Provider<ContactRepository>

    /**
     * Each SwitchingProvider is wrapped in DoubleCheck, which builds its object on the first get
     * and returns that object afterwards. The ids do not follow field order;
     * conversationRepository, for example, is id 1 but is assigned after id 2. An id only picks a
     * branch in SwitchingProvider.get, so a new binding needs an unused id, a matching branch, and
     * a field assigned here.
     */
    constructor(appModule: AppModule, contextModule: ApplicationContextModule) {
      this.appModule = appModule
      this.contextModule = contextModule
      // Id 0 yields the application Context. Most other branches call contextProvider.get, so this
      // provider is usually the first one resolved.
      contextProvider = DoubleCheck.provider(SwitchingProvider<Context>(this, 0))
      phoneNumberUtilsProvider = DoubleCheck.provider(SwitchingProvider<PhoneNumberUtils>(this, 2))
      conversationRepositoryProvider = DoubleCheck.provider(SwitchingProvider<ConversationRepository>(this, 1))
      sharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider<SharedPreferences>(this, 5))
      rxPreferencesProvider = DoubleCheck.provider(SwitchingProvider<RxSharedPreferences>(this, 4))
      // Worked chain on the first call: case 3 reads rxPreferencesProvider, which runs case 4.
      // Case 4 reads sharedPreferencesProvider, which runs case 5 and opens the file. Case 3 then
      // reads sharedPreferencesProvider again and gets the cached object, so Preferences and
      // RxSharedPreferences wrap one SharedPreferences.
      preferencesProvider = DoubleCheck.provider(SwitchingProvider<Preferences>(this, 3))
      blockingRepositoryProvider = DoubleCheck.provider(SwitchingProvider<BlockingRepository>(this, 6))
      fileLoggingTreeProvider = DoubleCheck.provider(SwitchingProvider<FileLoggingTree>(this, 7))
      blockingManagerProvider = DoubleCheck.provider(SwitchingProvider<BlockingManager>(this, 8))
      scheduledMessageRepositoryProvider = DoubleCheck.provider(SwitchingProvider<ScheduledMessageRepository>(this, 9))
      keyManagerProvider = DoubleCheck.provider(SwitchingProvider<KeyManagerImpl>(this, 12))
      syncRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider<SyncRepositoryImpl>(this, 11))
      // Forwarding provider. If syncRepositoryProvider is read first, case 10 triggers case 11,
      // and later reads of syncRepositoryImplProvider return that same cached object.
      syncRepositoryProvider = DoubleCheck.provider(SwitchingProvider<SyncRepository>(this, 10))
      activeConversationManagerProvider =
          DoubleCheck.provider(SwitchingProvider<ActiveConversationManagerImpl>(this, 16))
      messageRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider<MessageRepositoryImpl>(this, 15))
      messageRepositoryProvider = DoubleCheck.provider(SwitchingProvider<MessageRepository>(this, 14))
      updateBadgeProvider = DoubleCheck.provider(SwitchingProvider<UpdateBadge>(this, 13))
      notificationManagerProvider = DoubleCheck.provider(SwitchingProvider<NotificationManagerImpl>(this, 17))
      moshiProvider = DoubleCheck.provider(SwitchingProvider<Moshi>(this, 20))
      backupRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider<BackupRepositoryImpl>(this, 19))
      backupRepositoryProvider = DoubleCheck.provider(SwitchingProvider<BackupRepository>(this, 18))
      dateFormatterProvider = DoubleCheck.provider(SwitchingProvider<DateFormatter>(this, 21))
      navigatorProvider = DoubleCheck.provider(SwitchingProvider<Navigator>(this, 22))
      contactRepositoryProvider = DoubleCheck.provider(SwitchingProvider<ContactRepository>(this, 23))
    }

    /**
     * Returns an empty set, so this component contributes no value for that Hilt flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Fills the application's fields in this order, and each get may trigger a construction chain.
     * The Migration call alone resolves Context, the conversation repository (with
     * PhoneNumberUtils), Preferences (with both SharedPreferences providers) and the blocking
     * repository. The SmsBlockingClient passed to Migration is a fresh one, separate from the one
     * inside BlockingManager, but it wraps the same BlockingRepositoryImpl.
     */
    override fun inject(app: App) {
      app.migration = Migration(contextProvider.get(), conversationRepositoryProvider.get(),
          preferencesProvider.get(), SmsBlockingClient(blockingRepositoryProvider.get()))
      app.fileLoggingTree = fileLoggingTreeProvider.get()
      // RealmMigration gets its own CursorToContactImpl and a new PermissionManagerImpl. Only
      // Context and Preferences are shared objects.
      app.realmMigration = RealmMigration(CursorToContactImpl(contextProvider.get(), permissionManagerImpl()),
          preferencesProvider.get())
      app.prefs = preferencesProvider.get()
    }

    /**
     * Always the cached BlockingManager from case 8, typed as the interface. Callers that need the
     * concrete class cast it back.
     */
    override fun blockingClient(): BlockingClient = blockingManagerProvider.get()

    /**
     * A new builder per call. Every service component it builds points at this same root.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singleton)

    override fun getPreferences(): Preferences = preferencesProvider.get()

    /**
     * getConversationRepository and conversationRepo both read the same cached provider, so they
     * return the same object, just as getPreferences and prefs do.
     */
    override fun getConversationRepository(): ConversationRepository = conversationRepositoryProvider.get()

    override fun conversationRepo(): ConversationRepository = conversationRepositoryProvider.get()

    /**
     * Each call builds a new DeleteMessages. Only its repositories, notification manager and badge
     * updater are shared objects.
     */
    override fun deleteMessages(): DeleteMessages = DeleteMessages(conversationRepositoryProvider.get(),
        messageRepositoryProvider.get(), notificationManagerImpl(), updateBadgeProvider.get())

    override fun messageRepo(): MessageRepository = messageRepositoryProvider.get()

    override fun prefs(): Preferences = preferencesProvider.get()

    /**
     * A new ReceiveSms per call. Its ShortcutManagerImpl is also new, while the BlockingClient,
     * repositories and UpdateBadge are the cached ones.
     */
    override fun receiveMessage(): ReceiveSms = ReceiveSms(conversationRepositoryProvider.get(),
        blockingClient(), preferencesProvider.get(), messageRepositoryProvider.get(),
        notificationManagerImpl(), updateBadgeProvider.get(), shortcutManagerImpl())

    /**
     * Same pattern as receiveMessage. The active-conversation manager and sync repository are
     * cached, and the interactor itself is new on each call.
     */
    override fun receiveMms(): ReceiveMms = ReceiveMms(activeConversationManagerProvider.get(),
        conversationRepositoryProvider.get(), blockingClient(), preferencesProvider.get(),
        syncRepositoryProvider.get(), messageRepositoryProvider.get(), notificationManagerImpl(),
        updateBadgeProvider.get())

    override fun syncMessage(): SyncMessage = SyncMessage(conversationRepositoryProvider.get(),
        syncRepositoryProvider.get(), updateBadgeProvider.get())

    /**
     * One call builds a chain of new objects: an AlarmManagerImpl, a SendScheduledMessage, and the
     * SendMessage inside it. None of these are reused between calls.
     */
    override fun updateScheduledMessageAlarms(): UpdateScheduledMessageAlarms =
        UpdateScheduledMessageAlarms(AlarmManagerImpl(contextProvider.get()),
        scheduledMessageRepositoryProvider.get(), sendScheduledMessage())

    /**
     * A new SendMessage per call, over the cached Context, repositories and UpdateBadge.
     */
    override fun sendMessage(): SendMessage = SendMessage(contextProvider.get(),
        conversationRepositoryProvider.get(), messageRepositoryProvider.get(), updateBadgeProvider.get())

    /**
     * Not cached, so each caller gets its own SubscriptionManagerCompat with a new
     * PermissionManagerImpl.
     */
    override fun subscriptionManager(): SubscriptionManagerCompat =
        SubscriptionManagerCompat(contextProvider.get(), permissionManagerImpl())

    override fun markSeen(): MarkSeen = MarkSeen(messageRepositoryProvider.get())

    /**
     * Builds its own SendMessage through sendMessage() instead of sharing one with other callers.
     */
    override fun sendScheduledMessage(): SendScheduledMessage = SendScheduledMessage(contextProvider.get(),
        scheduledMessageRepositoryProvider.get(), sendMessage())

    override fun retrySending(): RetrySending = RetrySending(messageRepositoryProvider.get())

    override fun syncMessages(): SyncMessages = SyncMessages(syncRepositoryProvider.get(),
        updateBadgeProvider.get())

    override fun markSent(): MarkSent = MarkSent(messageRepositoryProvider.get())

    override fun markDelivered(): MarkDelivered = MarkDelivered(messageRepositoryProvider.get())

    /**
     * markArchived and markBlocked each compose a fresh MarkRead, distinct from any MarkRead
     * handed to the same caller through markRead().
     */
    override fun markArchived(): MarkArchived = MarkArchived(conversationRepositoryProvider.get(),
        markRead())

    override fun markBlocked(): MarkBlocked = MarkBlocked(conversationRepositoryProvider.get(), markRead())

    /**
     * A new MarkRead per call, over the shared message repository, notification manager and
     * UpdateBadge.
     */
    override fun markRead(): MarkRead = MarkRead(messageRepositoryProvider.get(),
        notificationManagerImpl(), updateBadgeProvider.get())

    override fun markFailed(): MarkFailed = MarkFailed(messageRepositoryProvider.get(),
        notificationManagerImpl())

    override fun markDeliveryFailed(): MarkDeliveryFailed = MarkDeliveryFailed(messageRepositoryProvider.get())

    /**
     * Each call starts a new retained component over this root. Retained components share app-wide
     * objects but keep their own lifecycle.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singleton)

    /**
     * Not cached. Every call makes a new PermissionManagerImpl over the application Context, so
     * callers never share one.
     */
    fun permissionManagerImpl(): PermissionManagerImpl = PermissionManagerImpl(contextProvider.get())

    /**
     * Wrapper over the cached notification provider. The first call can build the message and
     * conversation repository chains, because case 17 needs them.
     */
    fun notificationManagerImpl(): NotificationManagerImpl = notificationManagerProvider.get()

    /**
     * Not cached. A new ShortcutManagerImpl over the shared Context and repositories on each call.
     */
    fun shortcutManagerImpl(): ShortcutManagerImpl = ShortcutManagerImpl(contextProvider.get(),
        conversationRepositoryProvider.get(), messageRepositoryProvider.get())

    /**
     * One class serves every root binding. Caching comes from the DoubleCheck wrapper in the
     * constructor, not from this class, so calling get on a bare instance builds a new object each
     * time.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singleton: SingletonCImpl

      val id: Int

      constructor(singleton: SingletonCImpl, id: Int) {
        this.singleton = singleton
        this.id = id
      }

      // Each branch builds exactly one object. The unchecked cast relies on the constructor
      // pairing each id with the matching type argument; a wrong pairing only fails later, where
      // the caller uses the value.
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          0 -> {
            // checkNotNullFromProvides throws NullPointerException if the module yields null, so a
            // missing Context fails here rather than deep inside a consumer.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return context as T
          }
          // ConversationFilter wraps a RecipientFilter, which holds a ContactFilter (wrapping a
          // PhoneNumberFilter) and a second PhoneNumberFilter. These filters and both cursor
          // mappers are new objects owned by this repository, while every PhoneNumberUtils
          // reference is the cached one.
          1 -> return ConversationRepositoryImpl(singleton.contextProvider.get(), ConversationFilter(RecipientFilter(
              ContactFilter(PhoneNumberFilter(singleton.phoneNumberUtilsProvider.get())),
              PhoneNumberFilter(singleton.phoneNumberUtilsProvider.get()))),
              CursorToConversationImpl(singleton.contextProvider.get(), singleton.permissionManagerImpl()),
              CursorToRecipientImpl(singleton.contextProvider.get(), singleton.permissionManagerImpl()),
              singleton.phoneNumberUtilsProvider.get()) as T
          2 -> return PhoneNumberUtils(singleton.contextProvider.get()) as T
          // Builds Preferences from the module Context plus both cached preference providers. On
          // the first call this runs cases 4 and 5.
          3 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            val rxPrefs = singleton.rxPreferencesProvider.get()
            val sharedPrefs = singleton.sharedPreferencesProvider.get()
            return Preferences(context, rxPrefs, sharedPrefs) as T
          }
          // Wraps the cached SharedPreferences, so reactive preferences and plain reads work on
          // the same file.
          4 -> return RxSharedPreferences.create(singleton.sharedPreferencesProvider.get()) as T
          5 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            // Opens the preference file named by this literal. Every preference object in the
            // graph reads and writes this one file.
            return context.getSharedPreferences("color_message", 0) as T
          }
          6 -> return BlockingRepositoryImpl(singleton.phoneNumberUtilsProvider.get()) as T
          7 -> {
            // Preferences are resolved first, although the tree is built without them
            singleton.preferencesProvider.get()
            return FileLoggingTree() as T
          }
          // The BlockingManager holds its own SmsBlockingClient over the cached
          // BlockingRepositoryImpl.
          8 -> return BlockingManager(SmsBlockingClient(singleton.blockingRepositoryProvider.get())) as T
          // Takes no dependencies. One instance is shared by the scheduling interactors and view
          // models through the cached provider.
          9 -> return ScheduledMessageRepositoryImpl() as T
          10 -> return singleton.syncRepositoryImplProvider.get() as T
          // The content resolver comes from the module Context. The cursor mappers are new objects
          // for this repository, and CursorToPartImpl is built twice: once inside
          // CursorToMessageImpl and once passed on its own.
          11 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            val contentResolver: ContentResolver = context.contentResolver
            return SyncRepositoryImpl(contentResolver, singleton.conversationRepositoryProvider.get(),
                CursorToConversationImpl(singleton.contextProvider.get(), singleton.permissionManagerImpl()),
                CursorToMessageImpl(singleton.contextProvider.get(), CursorToPartImpl(singleton.contextProvider.get()),
                    singleton.keyManagerProvider.get(), singleton.permissionManagerImpl(),
                    singleton.preferencesProvider.get()),
                CursorToPartImpl(singleton.contextProvider.get()),
                CursorToRecipientImpl(singleton.contextProvider.get(), singleton.permissionManagerImpl()),
                CursorToContactImpl(singleton.contextProvider.get(), singleton.permissionManagerImpl()),
                CursorToContactGroupImpl(singleton.contextProvider.get()),
                CursorToContactGroupMemberImpl(singleton.contextProvider.get()),
                singleton.keyManagerProvider.get(), singleton.phoneNumberUtilsProvider.get(),
                singleton.rxPreferencesProvider.get()) as T
          }
          12 -> return KeyManagerImpl() as T
          // Cached, so its ShortcutManagerImpl and WidgetManagerImpl, though built fresh here,
          // live as long as the app-wide UpdateBadge.
          13 -> return UpdateBadge(singleton.shortcutManagerImpl(),
              WidgetManagerImpl(singleton.contextProvider.get())) as T
          // Forwards to case 15, so both message repository fields share one object.
          14 -> return singleton.messageRepositoryImplProvider.get() as T
          // A first build resolves active conversation (16), Context, KeyManager (12),
          // PhoneNumberUtils (2), Preferences (3) and the sync repository (10, then 11).
          // DoubleCheck throws if such a chain ever loops back into a provider that is still being
          // built.
          15 -> return MessageRepositoryImpl(singleton.activeConversationManagerProvider.get(),
              singleton.contextProvider.get(), singleton.keyManagerProvider.get(), singleton.phoneNumberUtilsProvider.get(),
              singleton.preferencesProvider.get(), singleton.syncRepositoryProvider.get()) as T
          16 -> return ActiveConversationManagerImpl() as T
          // Needs the message repository, so a first call to notificationManagerImpl() can trigger
          // the whole chain described at case 15.
          17 -> return NotificationManagerImpl(singleton.contextProvider.get(),
              singleton.conversationRepositoryProvider.get(), singleton.preferencesProvider.get(),
              singleton.messageRepositoryProvider.get(), singleton.permissionManagerImpl(),
              singleton.phoneNumberUtilsProvider.get()) as T
          18 -> return singleton.backupRepositoryImplProvider.get() as T
          // Pulls Moshi from case 20 and the sync repository from case 10, so building backup
          // support also builds sync support.
          19 -> return BackupRepositoryImpl(singleton.contextProvider.get(), singleton.moshiProvider.get(),
              singleton.preferencesProvider.get(), singleton.syncRepositoryProvider.get()) as T
          // The only branch that reads appModule.
          20 -> return AppModule_ProvideMoshiFactory.provideMoshi(singleton.appModule) as T
          21 -> return DateFormatter(singleton.contextProvider.get()) as T
          // Reads Context straight from the module instead of through contextProvider. The
          // notification manager passed in is the cached one, and the PermissionManagerImpl is
          // new.
          22 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return Navigator(context, singleton.notificationManagerImpl(), singleton.permissionManagerImpl()) as T
          }
          // Cached app-wide. Compose, Contacts and the scheduled screen all read this instance.
          23 -> return ContactRepositoryImpl(singleton.contextProvider.get(), singleton.preferencesProvider.get()) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Holds only the root. Each inject call fills a service's fields from root objects, and nothing
   * is cached at this level.
   */
  class ServiceCImpl : App_HiltComponents.ServiceC {
    val singletonC: SingletonCImpl

    constructor(singletonC: SingletonCImpl) {
      this.singletonC = singletonC
    }

    /**
     * Gives the restore service the shared backup repository and notification manager.
     */
    override fun injectRestoreBackupService(service: RestoreBackupService) {
      service.backupRepo = singletonC.backupRepositoryProvider.get()
      service.notificationManager = singletonC.notificationManagerImpl()
    }

    /**
     * Each injection builds a new WidgetAdapter, with Context from the module and the cached
     * repository, formatter and Preferences.
     */
    override fun inject(service: WidgetService) {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
      Preconditions.checkNotNullFromProvides(context)
      service.widgetAdapter = WidgetAdapter(context, singletonC.conversationRepositoryProvider.get(),
          singletonC.dateFormatterProvider.get(), singletonC.preferencesProvider.get())
    }

    /**
     * Only the conversation repository is injected, and it is the shared instance.
     */
    override fun injectQkChooserTargetService(service: QkChooserTargetService) {
      service.conversationRepo = singletonC.conversationRepositoryProvider.get()
    }
  }

  /**
   * Requires a Service before build, but ServiceCImpl is constructed without it.
   */
  class ServiceCBuilder : App_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    val singletonC: SingletonCImpl

    constructor(singletonC: SingletonCImpl) {
      this.singletonC = singletonC
    }

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    /**
     * Throws IllegalStateException if service() was never called.
     */
    override fun build(): ServiceComponent {
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl(singletonC)
    }
  }

  /**
   * Exposes no bindings of its own.
   */
  class ViewCImpl : App_HiltComponents.ViewC()

  /**
   * Fragments use their activity's view model factory, so they resolve the same seven view models
   * and share its retained component.
   */
  class FragmentCImpl(val activityCImpl: ActivityCImpl) : App_HiltComponents.FragmentC() {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * Each call returns a new builder whose built component exposes no bindings.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder = ViewWithFragmentCBuilder()
  }

  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  /**
   * The View must be set before build, even though ViewCImpl does not receive it.
   */
  class ViewCBuilder : App_HiltComponents.ViewC.Builder {
    var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewCImpl()
    }
  }

  /**
   * Collects the two values Hilt supplies for each view model before build.
   */
  class ViewModelCBuilder : App_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    val singletonC: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    constructor(singletonC: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) {
      this.singletonC = singletonC
      this.activityRetainedCImpl = activityRetainedCImpl
    }

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both values must be set, or checkBuilderRequirement throws IllegalStateException. Only the
     * handle reaches ViewModelCImpl, and the non-null assertion cannot fail once the check has
     * passed.
     */
    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * Same contract as ViewCBuilder: a View is required, and the result carries nothing.
   */
  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewWithFragmentCImpl()
    }
  }

  /**
   * Keeps the activity component so the built fragment component can delegate view model creation
   * to it.
   */
  class FragmentCBuilder(val activityCImpl: ActivityCImpl) : App_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    override fun build(): FragmentComponent {
      // Throws IllegalStateException if fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(activityCImpl)
    }
  }

  /**
   * One instance per view model request, holding that request's SavedStateHandle. Its providers
   * are not cached, so each get builds a new view model.
   */
  class ViewModelCImpl : App_HiltComponents.ViewModelC {
    val singletonC: SingletonCImpl

    val savedStateHandle: SavedStateHandle

    val composeViewModelProvider: Provider<ComposeViewModel>

    val contactsViewModelProvider: Provider<ContactsViewModel>

    val galleryViewModelProvider: Provider<GalleryViewModel>

    val mainViewModelProvider: Provider<MainViewModel>

    val notificationPrefsViewModelProvider: Provider<NotificationPrefsViewModel>

    val qkReplyViewModelProvider: Provider<QkReplyViewModel>

    val scheduledViewModelProvider: Provider<ScheduledViewModel>

    constructor(
      singletonC: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      savedStateHandle: SavedStateHandle
    ) {
      this.singletonC = singletonC
      this.savedStateHandle = savedStateHandle
      // No DoubleCheck here: calling get twice on one provider would build two separate view
      // models.
      composeViewModelProvider = SwitchingProvider(singletonC, this, 0)
      contactsViewModelProvider = SwitchingProvider(singletonC, this, 1)
      galleryViewModelProvider = SwitchingProvider(singletonC, this, 2)
      mainViewModelProvider = SwitchingProvider(singletonC, this, 3)
      notificationPrefsViewModelProvider = SwitchingProvider(singletonC, this, 4)
      qkReplyViewModelProvider = SwitchingProvider(singletonC, this, 5)
      scheduledViewModelProvider = SwitchingProvider(singletonC, this, 6)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      val builder = ImmutableMap.builder<String, javax.inject.Provider<ViewModel>>()
      builder.put("com.soltetix.sms.text.app.feature.compose.ComposeViewModel", composeViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.contacts.ContactsViewModel", contactsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.gallery.GalleryViewModel", galleryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.main.MainViewModel", mainViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsViewModel",
          notificationPrefsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.reply.QkReplyViewModel", qkReplyViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.soltetix.sms.text.app.feature.scheduled.ScheduledViewModel", scheduledViewModelProvider as javax.inject.Provider<ViewModel>)
      val map = builder.buildOrThrow()
      return LazyClassKeyMap.of(map)
    }

    /**
     * Empty, so no view model here is registered for assisted creation.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * Resolves view models by id. Each branch mixes shared root objects with interactors built
     * fresh for that view model.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singletonC: SingletonCImpl

      val viewModelCImpl: ViewModelCImpl

      val id: Int

      constructor(singletonC: SingletonCImpl, viewModelCImpl: ViewModelCImpl, id: Int) {
        this.singletonC = singletonC
        this.viewModelCImpl = viewModelCImpl
        this.id = id
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          // The repository and Context are read first. The interactors passed in (scheduling with
          // its own alarm chain, cancel, delete, markRead, retry, send and SaveImage) are all new
          // objects owned by this view model.
          0 -> {
            val contactRepo = singletonC.contactRepositoryProvider.get()
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return ComposeViewModel(viewModelCImpl.savedStateHandle, contactRepo, context,
                singletonC.activeConversationManagerProvider.get(),
                AddScheduledMessage(singletonC.scheduledMessageRepositoryProvider.get(),
                singletonC.updateScheduledMessageAlarms()), CancelDelayedMessage(singletonC.conversationRepositoryProvider.get(),
                singletonC.messageRepositoryProvider.get()), singletonC.conversationRepositoryProvider.get(),
                singletonC.deleteMessages(), singletonC.markRead(), MessageDetailsFormatter(singletonC.contextProvider.get(),
                singletonC.dateFormatterProvider.get()), singletonC.messageRepositoryProvider.get(),
                singletonC.navigatorProvider.get(), singletonC.permissionManagerImpl(),
                singletonC.phoneNumberUtilsProvider.get(), singletonC.preferencesProvider.get(), singletonC.retrySending(),
                singletonC.sendMessage(), singletonC.subscriptionManager(),
                SaveImage(singletonC.messageRepositoryProvider.get())) as T
          }
          // Receives two separate filter chains, each with its own PhoneNumberFilter over the
          // shared PhoneNumberUtils, plus a new SetDefaultPhoneNumber.
          1 -> return ContactsViewModel(viewModelCImpl.savedStateHandle, ContactFilter(PhoneNumberFilter(singletonC.phoneNumberUtilsProvider.get())),
              ContactGroupFilter(ContactFilter(PhoneNumberFilter(singletonC.phoneNumberUtilsProvider.get()))),
              singletonC.contactRepositoryProvider.get(), singletonC.conversationRepositoryProvider.get(),
              singletonC.phoneNumberUtilsProvider.get(), SetDefaultPhoneNumber(singletonC.contactRepositoryProvider.get())
              ) as T
          2 -> {
            val conversationRepo = singletonC.conversationRepositoryProvider.get()
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return GalleryViewModel(viewModelCImpl.savedStateHandle, conversationRepo,
                context, singletonC.messageRepositoryProvider.get(),
                singletonC.navigatorProvider.get(), SaveImage(singletonC.messageRepositoryProvider.get()),
                singletonC.permissionManagerImpl()) as T
          }
          // Takes no SavedStateHandle. markArchived() carries its own MarkRead, separate from the
          // markRead() passed later in the argument list.
          3 -> return MainViewModel(ContactAddedListenerImpl(singletonC.contextProvider.get()),
              MarkAllSeen(singletonC.messageRepositoryProvider.get()),
              MigratePreferences(singletonC.preferencesProvider.get(), singletonC.rxPreferencesProvider.get()),
              singletonC.syncRepositoryProvider.get(), singletonC.conversationRepositoryProvider.get(),
              singletonC.messageRepositoryProvider.get(), DeleteConversations(singletonC.conversationRepositoryProvider.get(),
              singletonC.notificationManagerImpl(), singletonC.updateBadgeProvider.get()), singletonC.markArchived(),
              MarkPinned(singletonC.conversationRepositoryProvider.get(), singletonC.updateBadgeProvider.get(),
              singletonC.shortcutManagerImpl()), singletonC.markRead(), MarkAllRead(singletonC.messageRepositoryProvider.get()),
              MarkUnarchived(singletonC.conversationRepositoryProvider.get()), MarkUnpinned(singletonC.conversationRepositoryProvider.get(),
              singletonC.updateBadgeProvider.get(), singletonC.shortcutManagerImpl()),
              MarkUnread(singletonC.messageRepositoryProvider.get(), singletonC.updateBadgeProvider.get()),
              singletonC.navigatorProvider.get(), singletonC.permissionManagerImpl(),
              singletonC.preferencesProvider.get(), SyncContacts(singletonC.syncRepositoryProvider.get()),
              singletonC.syncMessages()) as T
          // Context comes from the module, and the repository, navigator and Preferences are
          // shared objects.
          4 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return NotificationPrefsViewModel(viewModelCImpl.savedStateHandle, context,
                singletonC.conversationRepositoryProvider.get(), singletonC.navigatorProvider.get(),
                singletonC.preferencesProvider.get()) as T
          }
          // Gets its own delete, markRead, send and subscription objects, built fresh, plus the
          // shared repositories and navigator.
          5 -> return QkReplyViewModel(viewModelCImpl.savedStateHandle, singletonC.conversationRepositoryProvider.get(),
              singletonC.deleteMessages(), singletonC.markRead(), singletonC.messageRepositoryProvider.get(),
              singletonC.navigatorProvider.get(), singletonC.sendMessage(), singletonC.subscriptionManager()) as T
          // Takes no SavedStateHandle, and builds a new SendScheduledMessage chain for this view
          // model.
          6 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            return ScheduledViewModel(context, singletonC.navigatorProvider.get(),
                singletonC.scheduledMessageRepositoryProvider.get(), singletonC.sendScheduledMessage()) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * A SavedStateHandleHolder must be set before build, but the retained component is created from
   * the root alone.
   */
  class ActivityRetainedCBuilder : App_HiltComponents.ActivityRetainedC.Builder {
    val singletonC: SingletonCImpl

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    constructor(singletonC: SingletonCImpl) {
      this.singletonC = singletonC
    }

    override fun build(): ActivityRetainedComponent {
      // Throws IllegalStateException if savedStateHandleHolder() was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
      return ActivityRetainedCImpl(singletonC)
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }
  }

  /**
   * Outlives a single activity instance. Every activity component built from it shares its
   * lifecycle object and creates view models through it.
   */
  class ActivityRetainedCImpl : App_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference handed to each ActivityCBuilder, so activity components link back to this
     * retained scope.
     */
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    val singletonC: SingletonCImpl

    val retainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

    constructor(singletonC: SingletonCImpl) {
      this.singletonC = singletonC
      // DoubleCheck makes getActivityRetainedLifecycle return one RetainedLifecycleImpl for this
      // component's whole life.
      retainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonC, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycleProvider.get()

    /**
     * Has a single binding, so it needs no id. It builds a new RetainedLifecycleImpl each time it
     * is called directly.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Stores the activity as Hilt_BaseActivity, because ActivityCImpl hands that type to QkDialog
   * and the adapters.
   */
  class ActivityCBuilder : App_HiltComponents.ActivityC.Builder {
    val singletonC: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    var activity: Hilt_BaseActivity? = null

    constructor(singletonC: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl) {
      this.singletonC = singletonC
      this.activityRetainedCImpl = activityRetainedCImpl
    }

    /**
     * The cast throws ClassCastException for any activity that does not extend Hilt_BaseActivity,
     * so only such activities may use this builder.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity as Hilt_BaseActivity
      return this
    }

    /**
     * Throws IllegalStateException if no activity was set. Both modules are new for each activity
     * component, and AdapterModule is not kept by ActivityCImpl.
     */
    override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      val adapterModule = AdapterModule()
      val mainActivityModule = MainActivityModule()
      return ActivityCImpl(singletonC, activityRetainedCImpl, adapterModule, mainActivityModule, activity!!)
    }
  }

  /**
   * Per-activity component. Most getters build a new object on every call, while the fields below
   * cache the few objects that must be shared within one activity.
   */
  class ActivityCImpl : App_HiltComponents.ActivityC {
    val singletonC: SingletonCImpl

    val activityRetainedCImpl: ActivityRetainedCImpl

    val activity: Hilt_BaseActivity

    val mainActivityModule: MainActivityModule

    val partsAdapterProvider: Provider<PartsAdapter>

    val conversationInfoPresenterFactoryProvider: Provider<ConversationInfoPresenter.Factory>

    val compositeDisposableProvider: Provider<CompositeDisposable>

    constructor(
      singletonC: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      adapterModule: AdapterModule,
      mainActivityModule: MainActivityModule,
      activity: Hilt_BaseActivity
    ) {
      this.singletonC = singletonC
      this.activityRetainedCImpl = activityRetainedCImpl
      this.activity = activity
      this.mainActivityModule = mainActivityModule
      // Three caching modes. Parts adapters are never cached, the presenter factory is cached
      // without locking by SingleCheck, and the disposable container is cached with locking by
      // DoubleCheck.
      partsAdapterProvider = SwitchingProvider(singletonC, this, 0)
      conversationInfoPresenterFactoryProvider =
          SingleCheck.provider(SwitchingProvider<ConversationInfoPresenter.Factory>(singletonC, this, 1))
      compositeDisposableProvider = DoubleCheck.provider(SwitchingProvider<CompositeDisposable>(singletonC, this, 2))
    }

    override fun getPhoneNumberUtils(): PhoneNumberUtils = singletonC.phoneNumberUtilsProvider.get()

    /**
     * A new presenter per call. PerformBackup and the presenter both use the shared backup
     * repository.
     */
    override fun getBackupPresenter(): BackupPresenter = BackupPresenter(singletonC.backupRepositoryProvider.get(),
        singletonC.contextProvider.get(), singletonC.dateFormatterProvider.get(),
        PerformBackup(singletonC.backupRepositoryProvider.get()))

    /**
     * Each call builds a new dialog and adapter. The adapter uses the application Context while
     * the dialog gets the activity, so two calls never share a dialog.
     */
    override fun getQkDialog(): QkDialog {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
      Preconditions.checkNotNullFromProvides(context)
      val adapter = MenuItemAdapter(context, singletonC.preferencesProvider.get())
      return QkDialog(activity, adapter, singletonC.preferencesProvider.get())
    }

    override fun qkDialog(): QkDialog = getQkDialog()

    override fun getConversationRepository(): ConversationRepository = singletonC.conversationRepositoryProvider.get()

    /**
     * The cast succeeds because blockingClient() returns case 8's BlockingManager. MarkUnblocked
     * is new here, and markBlocked() brings its own MarkRead.
     */
    override fun getBlockingDialog(): BlockingDialog {
      val client = singletonC.blockingClient()
      return BlockingDialog(client as BlockingManager, singletonC.contextProvider.get(),
          singletonC.conversationRepositoryProvider.get(), singletonC.preferencesProvider.get(),
          singletonC.markBlocked(), MarkUnblocked(singletonC.conversationRepositoryProvider.get()))
    }

    /**
     * A new adapter per call, with Context from the module and the shared Navigator.
     */
    override fun getConversationInfoAdapter(): ConversationInfoAdapter {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
      Preconditions.checkNotNullFromProvides(context)
      return ConversationInfoAdapter(context, singletonC.navigatorProvider.get())
    }

    override fun getBlockingRepository(): BlockingRepository = singletonC.blockingRepositoryProvider.get()

    /**
     * A new adapter per call, sharing only the DateFormatter.
     */
    override fun getBlockedMessagesAdapter(): BlockedMessagesAdapter {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)
      Preconditions.checkNotNullFromProvides(context)
      return BlockedMessagesAdapter(context, singletonC.dateFormatterProvider.get())
    }

    /**
     * Builds its own DeleteConversations over the shared repository, notification manager and
     * UpdateBadge.
     */
    override fun getBlockedMessagesPresenter(): BlockedMessagesPresenter =
        BlockedMessagesPresenter(singletonC.conversationRepositoryProvider.get(),
        DeleteConversations(singletonC.conversationRepositoryProvider.get(), singletonC.notificationManagerImpl(),
        singletonC.updateBadgeProvider.get()), singletonC.navigatorProvider.get())

    /**
     * A new presenter with its own MarkUnblocked, over the shared repositories.
     */
    override fun getBlockedNumbersPresenter(): BlockedNumbersPresenter = BlockedNumbersPresenter(singletonC.blockingRepositoryProvider.get(),
        singletonC.conversationRepositoryProvider.get(),
        MarkUnblocked(singletonC.conversationRepositoryProvider.get()))

    /**
     * Uses the same BlockingManager cast as getBlockingDialog, so both screens act on one blocking
     * manager.
     */
    override fun getBlockingPresenter(): BlockingPresenter {
      val context = singletonC.contextProvider.get()
      val client = singletonC.blockingClient()
      return BlockingPresenter(context, client as BlockingManager, singletonC.preferencesProvider.get())
    }

    override fun getSwipeActionsPresenter(): SwipeActionsPresenter = SwipeActionsPresenter(singletonC.contextProvider.get(),
        singletonC.preferencesProvider.get())

    /**
     * A new presenter. Its SyncMessages comes from the root and is built fresh on each call.
     */
    override fun getSettingsPresenter(): SettingsPresenter = SettingsPresenter(singletonC.syncRepositoryProvider.get(),
        singletonC.contextProvider.get(), singletonC.dateFormatterProvider.get(), singletonC.navigatorProvider.get(),
        singletonC.preferencesProvider.get(), singletonC.syncMessages())

    override fun getPreferences(): Preferences = singletonC.preferencesProvider.get()

    override fun getPrefs(): Preferences = singletonC.preferencesProvider.get()

    /**
     * The application Context, not the activity. Code that needs the activity uses the stored
     * activity field.
     */
    override fun getContext(): Context = singletonC.contextProvider.get()

    override fun getNavigator(): Navigator = singletonC.navigatorProvider.get()

    /**
     * Cached by SingleCheck, so repeated calls normally return the same factory for this activity.
     */
    override fun getConversationInfoPresenterFactory(): ConversationInfoPresenter.Factory =
        conversationInfoPresenterFactoryProvider.get()

    /**
     * Each call pairs the view model key map with a new ViewModelCBuilder over this retained
     * component. View models created through it therefore see the retained scope, not this
     * activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
            ViewModelCBuilder(singletonC, activityRetainedCImpl))

    /**
     * Must list the same seven names as getHiltViewModelMap. A view model added in one place but
     * not the other is either not recognized or has no provider.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      val builder = ImmutableMap.builder<String, Boolean>()
      val value = true
      builder.put("com.soltetix.sms.text.app.feature.compose.ComposeViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.contacts.ContactsViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.gallery.GalleryViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.main.MainViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.reply.QkReplyViewModel", value)
      builder.put("com.soltetix.sms.text.app.feature.scheduled.ScheduledViewModel", value)
      val map = builder.buildOrThrow()
      return LazyClassKeyMap.of(map)
    }

    /**
     * A new builder per call, bound to the same root and retained component as
     * getHiltInternalFactoryFactory.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonC, activityRetainedCImpl)

    /**
     * Passes this component, so fragments delegate view model creation back to it.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(this)

    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

    /**
     * A new adapter per call. It receives partsAdapterProvider itself rather than one instance,
     * and each get on that provider builds a new PartsAdapter.
     */
    fun messagesAdapter(): MessagesAdapter = MessagesAdapter(singletonC.subscriptionManager(),
        singletonC.contextProvider.get(), singletonC.dateFormatterProvider.get(), partsAdapterProvider,
        singletonC.phoneNumberUtilsProvider.get(), singletonC.preferencesProvider.get())

    /**
     * Base activities receive only Preferences. Subclasses with their own inject method also get
     * the other fields they declare.
     */
    override fun injectBaseActivity(activity: BaseActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    override fun injectBackupActivity(activity: BackupActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    /**
     * The adapters here are new for this activity. Preferences, DateFormatter and Navigator are
     * the shared root objects, and the permission manager is new.
     */
    override fun inject(activity: ComposeActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.attachmentAdapter = AttachmentAdapter(singletonC.contextProvider.get())
      activity.chipsAdapter = ChipsAdapter()
      activity.dateFormatter = singletonC.dateFormatterProvider.get()
      activity.messageAdapter = messagesAdapter()
      activity.customSentenceAdapter = CustomSentenceAdapter(singletonC.preferencesProvider.get())
      activity.navigator = singletonC.navigatorProvider.get()
      activity.permissionManager = singletonC.permissionManagerImpl()
    }

    /**
     * The contacts adapter gets the component's stored activity, not the method's parameter, plus
     * the shared conversation repository.
     */
    override fun injectContacts(activity: ContactsActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.contactsAdapter = ComposeItemAdapter(this.activity,
          singletonC.conversationRepositoryProvider.get())
      activity.phoneNumberAdapter = PhoneNumberPickerAdapter(singletonC.contextProvider.get())
    }

    override fun injectConversationInfo(activity: ConversationInfoActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    /**
     * The pager adapter is new and uses the application Context, while the DateFormatter is
     * shared.
     */
    override fun injectGallery(activity: GalleryActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.dateFormatter = singletonC.dateFormatterProvider.get()
      activity.pagerAdapter = GalleryPagerAdapter(singletonC.contextProvider.get())
    }

    override fun inject(activity: LanguageActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    /**
     * Both disposables and the item touch callback read the DoubleCheck-cached provider, so they
     * hold the same CompositeDisposable, and clearing one clears the other.
     */
    override fun inject(activity: MainActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.blockingDialog = getBlockingDialog()
      activity.disposables = compositeDisposableProvider.get()
      activity.navigator = singletonC.navigatorProvider.get()
      activity.conversationsAdapter = ConversationsAdapter(singletonC.contextProvider.get(),
          singletonC.dateFormatterProvider.get(), singletonC.navigatorProvider.get(),
          singletonC.messageRepositoryProvider.get(), singletonC.phoneNumberUtilsProvider.get())
      activity.searchAdapter = SearchAdapter(this.activity, singletonC.dateFormatterProvider.get(),
          singletonC.navigatorProvider.get())
      activity.itemTouchCallback = ConversationItemTouchCallback(compositeDisposableProvider.get(),
          singletonC.preferencesProvider.get(), singletonC.contextProvider.get())
    }

    /**
     * Two getQkDialog calls give two separate dialogs, while prefs and preferences receive the
     * same Preferences object.
     */
    override fun inject(activity: NotificationPrefsActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.dialog = getQkDialog()
      activity.secondDialog = getQkDialog()
      activity.preferences = singletonC.preferencesProvider.get()
    }

    override fun inject(activity: PrivacyPolicyActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.navigator = singletonC.navigatorProvider.get()
    }

    /**
     * Gets its own MessagesAdapter with its own parts adapter provider, separate from
     * ComposeActivity's.
     */
    override fun inject(activity: ReplyActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.messageAdapter = messagesAdapter()
    }

    /**
     * The dialog and adapter are new. The contact repository, formatter and PhoneNumberUtils are
     * shared objects.
     */
    override fun inject(activity: ScheduledActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      activity.dialog = getQkDialog()
      activity.scheduledMessageAdapter = ScheduledMessageAdapter(singletonC.contextProvider.get(),
          singletonC.contactRepositoryProvider.get(), singletonC.dateFormatterProvider.get(),
          singletonC.phoneNumberUtilsProvider.get())
    }

    override fun inject(activity: SettingsActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    override fun inject(activity: BlockingActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
    }

    override fun inject(activity: SplashActivity) {
      activity.prefs = singletonC.preferencesProvider.get()
      // The permission manager is built, but its result is not kept
      singletonC.permissionManagerImpl()
    }

    /**
     * Dispatches the three activity-level bindings by id. The caching for ids 1 and 2 comes from
     * the wrappers in the ActivityCImpl constructor.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singletonC: SingletonCImpl

      val activityCImpl: ActivityCImpl

      val id: Int

      constructor(
        singletonC: SingletonCImpl,
        activityCImpl: ActivityCImpl,
        id: Int
      ) {
        this.singletonC = singletonC
        this.activityCImpl = activityCImpl
        this.id = id
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          // Each call builds three new binders over the application Context.
          0 -> return PartsAdapter(FileBinder(activityCImpl.singletonC.contextProvider.get()),
              MediaBinder(activityCImpl.singletonC.contextProvider.get()),
              VCardBinder(activityCImpl.singletonC.contextProvider.get())) as T
          // The factory is anonymous and captures this provider. Every create call builds a new
          // presenter for the given conversation id, along with fresh DeleteConversations,
          // markArchived and MarkUnarchived objects. singletonC and activityCImpl.singletonC are
          // the same root object.
          1 -> return object : ConversationInfoPresenter.Factory {
            override fun create(conversationId: Long): ConversationInfoPresenter {
              return ConversationInfoPresenter(conversationId,
                  singletonC.messageRepositoryProvider.get(), singletonC.contextProvider.get(),
                  singletonC.conversationRepositoryProvider.get(),
                  DeleteConversations(activityCImpl.singletonC.conversationRepositoryProvider.get(),
                  activityCImpl.singletonC.notificationManagerImpl(),
                  activityCImpl.singletonC.updateBadgeProvider.get()), singletonC.markArchived(),
                  MarkUnarchived(activityCImpl.singletonC.conversationRepositoryProvider.get()),
                  singletonC.navigatorProvider.get(), singletonC.permissionManagerImpl())
            }
          } as T
          // A new container on each direct call. Sharing within one activity comes only from the
          // DoubleCheck wrapper around this id.
          2 -> return CompositeDisposable() as T
          else -> throw AssertionError(id)
        }
      }
    }
  }
}
