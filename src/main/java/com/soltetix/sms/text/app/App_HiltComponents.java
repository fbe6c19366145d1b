/*
 * Defines the dependency-injection component tree for the application and its Android classes.
 * SingletonC is the root: its two builder modules register ServiceC and ActivityRetainedC as
 * children, ActivityRetainedC registers ActivityC and ViewModelC, ActivityC registers FragmentC
 * and ViewC, and FragmentC registers ViewWithFragmentC. Each component implements injector and
 * entry-point interfaces, so code holding the component can cast it to one of them to inject
 * members or fetch bindings. Each scope annotation ties scoped bindings to that component's
 * lifetime. The builder modules bind every concrete Builder to the matching Hilt builder type,
 * which is how the component managers create children.
 */
package com.soltetix.sms.text.app;

import com.soltetix.sms.text.app.common.QkDialog;
import com.soltetix.sms.text.app.common.base.BaseActivity_GeneratedInjector;
import com.soltetix.sms.text.app.common.util.QkChooserTargetService_GeneratedInjector;
import com.soltetix.sms.text.app.feature.backup.BackupActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.backup.BackupController;
import com.soltetix.sms.text.app.feature.backup.RestoreBackupService_GeneratedInjector;
import com.soltetix.sms.text.app.feature.blocking.BlockingActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.blocking.BlockingController;
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesController;
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersController;
import com.soltetix.sms.text.app.feature.compose.ComposeActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.conversationinfo.injection.ConversationInfoEntryPoint;
import com.soltetix.sms.text.app.feature.gallery.GalleryActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.language.LanguageActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.main.MainActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.reply.ReplyActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.scheduled.ScheduledActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.settings.SettingsActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.settings.SettingsController;
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.splash.SplashActivity_GeneratedInjector;
import com.soltetix.sms.text.app.feature.swipe.SwipeActionsController;
import com.soltetix.sms.text.app.feature.widget.WidgetProvider;
import com.soltetix.sms.text.app.feature.widget.WidgetService_GeneratedInjector;
import com.soltetix.sms.text.cdo.PhoneStateReceiver;
import com.soltetix.sms.text.data.receiver.BlockThreadReceiver;
import com.soltetix.sms.text.data.receiver.BootReceiver;
import com.soltetix.sms.text.data.receiver.DefaultSmsChangedReceiver;
import com.soltetix.sms.text.data.receiver.DeleteMessagesReceiver;
import com.soltetix.sms.text.data.receiver.MarkArchivedReceiver;
import com.soltetix.sms.text.data.receiver.MarkReadReceiver;
import com.soltetix.sms.text.data.receiver.MarkSeenReceiver;
import com.soltetix.sms.text.data.receiver.MmsReceivedReceiver;
import com.soltetix.sms.text.data.receiver.MmsSentReceiver;
import com.soltetix.sms.text.data.receiver.MmsUpdatedReceiver;
import com.soltetix.sms.text.data.receiver.RemoteMessagingReceiver;
import com.soltetix.sms.text.data.receiver.SendScheduledMessageReceiver;
import com.soltetix.sms.text.data.receiver.SendSmsReceiver;
import com.soltetix.sms.text.data.receiver.SmsDeliveredReceiver;
import com.soltetix.sms.text.data.receiver.SmsProviderChangedReceiver;
import com.soltetix.sms.text.data.receiver.SmsReceiver;
import com.soltetix.sms.text.data.receiver.SmsSentReceiver;
import com.soltetix.sms.text.data.service.HeadlessSmsSendService;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A holder with no members of its own; it only nests the components and modules. A child component
 * can be built only from a parent that lists it under subcomponents in one of its modules.
 * Broadcast receivers, the widget provider and the headless send service reach bindings through
 * SingletonC entry points. The three services under ServiceC, and the activities and controllers
 * under ActivityC, get their injectors or entry points at those levels instead.
 */
public final class App_HiltComponents {

  /** A component whose lifetime is the life of the application. */
  @Singleton
  @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
  public abstract static class SingletonC implements App_GeneratedInjector,
      WidgetProvider.WidgetProviderEntryPoint,
      PhoneStateReceiver.cdoMessagesEntryPoint,
      BlockThreadReceiver.BlockThreadReceiverEntryPoint,
      BootReceiver.BootReceiverEntryPoint,
      DefaultSmsChangedReceiver.DefaultSmsChangedReceiverEntryPoint,
      DeleteMessagesReceiver.DeleteMessagesReceiverEntryPoint,
      MarkArchivedReceiver.MarkArchivedReceiverEntryPoint,
      MarkReadReceiver.MarkReadReceiverEntryPoint,
      MarkSeenReceiver.MarkSeenReceiverEntryPoint,
      MmsReceivedReceiver.MmsReceivedReceiverEntryPoint,
      MmsSentReceiver.MmsSentReceiverEntryPoint,
      MmsUpdatedReceiver.MmsUpdatedReceiverEntryPoint,
      RemoteMessagingReceiver.RemoteMessagingReceiverEntryPoint,
      SendScheduledMessageReceiver.SendScheduledMessageReceiverEntryPoint,
      SendSmsReceiver.SendSmsReceiverEntryPoint,
      SmsDeliveredReceiver.SmsDeliveredReceiverEntryPoint,
      SmsProviderChangedReceiver.SmsProviderChangedReceiverEntryPoint,
      SmsReceiver.SmsReceiverEntryPoint,
      SmsSentReceiver.SmsSentReceiverEntryPoint,
      HeadlessSmsSendService.HeadlessSmsSendServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /** A component whose lifetime is the life of a service instance. */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements QkChooserTargetService_GeneratedInjector,
      RestoreBackupService_GeneratedInjector,
      WidgetService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /** A builder of {@link ServiceC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of an activity retained instance. */
  @ActivityRetainedScoped
  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /** A builder of {@link ActivityRetainedC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of an activity instance. */
  @ActivityScoped
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class})
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      BackupActivity_GeneratedInjector,
      BackupController.BackupControllerEntryPoint,
      BlockingActivity_GeneratedInjector,
      BlockingController.BlockingControllerEntryPoint,
      BlockedMessagesController.BlockedMessagesControllerEntryPoint,
      BlockedNumbersController.BlockedNumbersControllerEntryPoint,
      ComposeActivity_GeneratedInjector,
      ContactsActivity_GeneratedInjector,
      ConversationInfoActivity_GeneratedInjector,
      ConversationInfoEntryPoint,
      GalleryActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NotificationPrefsActivity_GeneratedInjector,
      ReplyActivity_GeneratedInjector,
      ScheduledActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SettingsController.SettingsControllerEntryPoint,
      PrivacyPolicyActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SwipeActionsController.BlockingControllerEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /** The activity's dialog provider; the Dagger component builds a new dialog on each call. */
    protected abstract QkDialog qkDialog();

    // Both dialog accessors delegate to the same dialog provider.
    @Override
    public QkDialog getQkDialog() {
      // Routing through the abstract provision method lets Dagger supply the instance from the
      // ActivityC graph, and callers holding the component only as an entry-point type reach
      // QkDialog through this override.
      return qkDialog();
    }

    // The @Override shows a supertype also declares getDialog(); it is satisfied by the same
    // QkDialog binding rather than a separate one.
    @Override
    public QkDialog getDialog() {
      return qkDialog();
    }

    /** A builder of {@link ActivityC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /** A component whose lifetime is roughly the life of a ViewModel. */
  @ViewModelScoped
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /** A builder of {@link ViewModelC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of a view instance. */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /** A builder of {@link ViewC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of a fragment instance. */
  @FragmentScoped
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /** A builder of {@link FragmentC} instances. */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of a view attached to a fragment. */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /** A builder of {@link ViewWithFragmentC} instances. */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager obtains the builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements; this alias hands it ViewC.Builder as the generic ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in FragmentC's modules, so a view tied to a fragment gets a component nested under
   * both the fragment's and its activity's components.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Resolves the generic builder that FragmentC exposes through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Matches the ActivityComponentBuilderEntryPoint on ActivityRetainedC, through which
     * ActivityComponentManager builds an ActivityC for each activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on SingletonC, making ActivityRetainedC a direct child of the application component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Served through the retained-component builder entry point that SingletonC implements, so a
     * retained component can be created from the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed on SingletonC, so services get a component directly under the root, with no
   * activity components between them.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this builder through the ServiceComponentBuilderEntryPoint
     * on SingletonC; without the alias, that lookup would have no binding for
     * ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed on ActivityC, so every fragment component sits under the hosting activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager requests the generic builder through ActivityC's
     * FragmentComponentBuilderEntryPoint and receives FragmentC.Builder via this alias.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than ActivityC, so ViewModel components are children of the
   * retained component and see its bindings and those above it, not activity-scoped ones.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds ViewModelC through this generic builder type; the component then
     * exposes ViewModelFactoriesEntryPoint to supply the ViewModel factories.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
