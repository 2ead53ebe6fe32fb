/*
 * Declares the Dagger component tree that Hilt uses for this application, with one nested class
 * for each lifetime. SingletonC is the root. Each parent installs a small builder module whose
 * subcomponents attribute makes a child's builder injectable. That gives the chain SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees every binding of its
 * ancestors, so modules installed high up, such as NetworkModule, reach every screen.
 */
package cn.cydarel.edriver;

import cn.cydarel.edriver.di.NetworkModule;
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.certificate.CertificateUploadViewModel_HiltModules;
import cn.cydarel.edriver.ui.home.DriverAppraiseActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.home.HomeFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.home.HomeViewModel_HiltModules;
import cn.cydarel.edriver.ui.home.TakeOrderDetailActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.home.TakeOrderDetailViewModel_HiltModules;
import cn.cydarel.edriver.ui.login.AccountPasswordActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.login.FindPasswordActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.login.FindPasswordViewModel_HiltModules;
import cn.cydarel.edriver.ui.login.LoginActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.login.LoginViewModel_HiltModules;
import cn.cydarel.edriver.ui.login.PasswordViewModel_HiltModules;
import cn.cydarel.edriver.ui.login.SettingPasswordActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ApproveViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.ApprovedDriverDetailActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ApprovedFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ApprovedViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.CarTeamManagerActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ComplaintDetailActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ComplaintDetailViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.ComplaintHandlingActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.DashboardFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.DashboardViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.DriverDetailActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.HandledFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.HandledViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.IncomeActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.IncomeViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.KickOutFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.KickOutViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.OrderDistanceSettingActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.OrderStatisticsActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.OrderStatisticsViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.PassengerDetailActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.PassengerDetailViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.PassengerInfoActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.PassengerViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.PublicNoticeActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ViolationActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.ViolationViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.VipSettingActivity_GeneratedInjector;
import cn.cydarel.edriver.ui.me.WaitApproveFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.WaitApproveViewModel_HiltModules;
import cn.cydarel.edriver.ui.me.WaitHandlingFragment_GeneratedInjector;
import cn.cydarel.edriver.ui.me.WaitHandlingViewModel_HiltModules;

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
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The holder class only groups the nested components and modules; the private constructor keeps
   * it from being instantiated.
   */
  private MyApplication_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC that installs no modules and lists no service injectors, so
   * it offers only the root's bindings. Injecting a service means adding its injector interface
   * here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule exposes this builder as ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity child of ActivityRetainedC, so it sees activity-retained and singleton bindings
   * plus its own modules. Each injector interface adds an inject method for one activity; an
   * activity left off this list cannot be injected here. The ViewModel factory entry points supply
   * an activity's default factory. The two builder entry points let FragmentC and ViewC be built
   * from an activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CertificateUploadActivity_GeneratedInjector,
      DriverAppraiseActivity_GeneratedInjector,
      TakeOrderDetailActivity_GeneratedInjector,
      AccountPasswordActivity_GeneratedInjector,
      FindPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SettingPasswordActivity_GeneratedInjector,
      ApprovedDriverDetailActivity_GeneratedInjector,
      CarTeamManagerActivity_GeneratedInjector,
      ComplaintDetailActivity_GeneratedInjector,
      ComplaintHandlingActivity_GeneratedInjector,
      DriverDetailActivity_GeneratedInjector,
      IncomeActivity_GeneratedInjector,
      OrderDistanceSettingActivity_GeneratedInjector,
      OrderStatisticsActivity_GeneratedInjector,
      PassengerDetailActivity_GeneratedInjector,
      PassengerInfoActivity_GeneratedInjector,
      PublicNoticeActivity_GeneratedInjector,
      ViolationActivity_GeneratedInjector,
      VipSettingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder as ActivityComponentBuilder. That module is
    // installed only in ActivityRetainedC, so activity components are built from the retained
    // parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views under an activity; with no modules it inherits ActivityC's bindings and
   * those above, but none from a fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for ViewModel creation. It is a child of ActivityRetainedC rather than ActivityC, so
   * ViewModels can take singleton and activity-retained bindings but no activity or fragment ones.
   * HiltViewModelFactory reads the BindsModule contributions through ViewModelFactoriesEntryPoint.
   * The nineteen BindsModules here match the nineteen KeyModules on ActivityRetainedC one for one,
   * so a new ViewModel belongs in both lists.
   */
  @Subcomponent(
      modules = {
          CertificateUploadViewModel_HiltModules.BindsModule.class,
          ApproveViewModel_HiltModules.BindsModule.class,
          ApprovedViewModel_HiltModules.BindsModule.class,
          ComplaintDetailViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          FindPasswordViewModel_HiltModules.BindsModule.class,
          HandledViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IncomeViewModel_HiltModules.BindsModule.class,
          KickOutViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OrderStatisticsViewModel_HiltModules.BindsModule.class,
          TakeOrderDetailViewModel_HiltModules.BindsModule.class,
          PassengerDetailViewModel_HiltModules.BindsModule.class,
          PassengerViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          ViolationViewModel_HiltModules.BindsModule.class,
          WaitApproveViewModel_HiltModules.BindsModule.class,
          WaitHandlingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule exposes this builder as ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC, so a fragment sees its host activity's bindings as well as
   * retained and singleton ones. The injector interfaces list the injectable fragments, and
   * FragmentEntryPoint supplies their default ViewModel factory. The last builder entry point
   * hands out ViewWithFragmentC builders for views inside a fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      ApprovedFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      HandledFragment_GeneratedInjector,
      KickOutFragment_GeneratedInjector,
      WaitApproveFragment_GeneratedInjector,
      WaitHandlingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule exposes this builder as FragmentComponentBuilder, and
    // FragmentComponentManager reaches it through ActivityC's entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Adds no bindings, so a view tied to a fragment sees FragmentC's bindings and everything above
   * it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ApproveViewModel_HiltModules.KeyModule.class,
          ApprovedViewModel_HiltModules.KeyModule.class,
          CertificateUploadViewModel_HiltModules.KeyModule.class,
          ComplaintDetailViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          FindPasswordViewModel_HiltModules.KeyModule.class,
          HandledViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IncomeViewModel_HiltModules.KeyModule.class,
          KickOutViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrderStatisticsViewModel_HiltModules.KeyModule.class,
          PassengerDetailViewModel_HiltModules.KeyModule.class,
          PassengerViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          TakeOrderDetailViewModel_HiltModules.KeyModule.class,
          ViolationViewModel_HiltModules.KeyModule.class,
          WaitApproveViewModel_HiltModules.KeyModule.class,
          WaitHandlingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, exposes this builder as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ViewWithFragmentC.class
      }
  )
  interface ViewWithFragmentCBuilderModule {
    // Binds maps the generic builder interface onto the child's builder, so no implementation
    // needs writing.
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.FragmentC.class
      }
  )
  interface FragmentCBuilderModule {
    // Resolving FragmentComponentBuilder from ActivityC or below yields FragmentC.Builder.
    @Binds
    FragmentComponentBuilder bind(
        MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * and a plain view never sees fragment bindings.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ViewC.class
      }
  )
  interface ViewCBuilderModule {
    // Maps ViewComponentBuilder to ViewC.Builder.
    @Binds
    ViewComponentBuilder bind(
        MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installing this module in ActivityRetainedC is what places ViewModelC under the retained
   * component rather than under an activity.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ViewModelC.class
      }
  )
  interface ViewModelCBuilderModule {
    // Requests for ViewModelComponentBuilder resolve to ViewModelC.Builder.
    @Binds
    ViewModelComponentBuilder bind(
        MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ActivityC.class
      }
  )
  interface ActivityCBuilderModule {
    // ActivityComponentManager creates ActivityC instances through this generic builder type.
    @Binds
    ActivityComponentBuilder bind(
        MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; this is the only link from the root to the retained level.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ActivityRetainedC.class
      }
  )
  interface ActivityRetainedCBuilderModule {
    // Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root with no retained or activity
   * level between.
   */
  @dagger.Module(
      subcomponents = {
          MyApplication_HiltComponents.ServiceC.class
      }
  )
  interface ServiceCBuilderModule {
    // Maps ServiceComponentBuilder to ServiceC.Builder for ServiceComponentManager.
    @Binds
    ServiceComponentBuilder bind(
        MyApplication_HiltComponents.ServiceC.Builder builder);
  }
}
