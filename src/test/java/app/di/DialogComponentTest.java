/*
 * Checks the app's dependency graph end to end under Robolectric. The running application must be
 * AppApplication with its own fields injected. A DialogComponent built from the application's
 * component must fill every @Inject field of each class in SCREENS. A VpnServiceComponent must do
 * the same for the VPN service and the foreground proxy service. Screens are created by reflection
 * and handed to the inject overload that injectMethod picks, and assertInjected then walks each
 * class hierarchy.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Service;

import androidx.appcompat.app.AppCompatActivity;

import andbackend.ShadowAndbackend;

import app.di.dialog.DialogModule;
import app.di.dialog.ServiceModule;
import app.main.BaseApplication;

import com.talreNex.core.service.AuroraVPNService;
import com.talreNex.core.service.proxy.ProxyForegroundService;
import com.valtavo.code.AppApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-written graph: the application builds its AppComponent on start, a screen's
 * DialogComponent is built from it as BaseActivity builds it, and each injection of an
 * activity, a fragment or a service leaves every @Inject field of the app's class set.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogComponentTest {

    /** the app's classes of DialogComponent's activity and fragment injections */
    private static final String[] SCREENS = {
            "com.valtavo.code.activity.SplashActivity",
            "com.valtavo.code.activity.MainActivity",
            "com.valtavo.code.activity.LoginActivity",
            "com.valtavo.code.activity.RegisterActivity",
            "com.valtavo.code.activity.ForgotPasswordActivity",
            "com.valtavo.code.activity.ChangedPasswordActivity",
            "com.valtavo.code.activity.NetworkErrorActivity",
            "com.valtavo.code.activity.SystemErrorActivity",
            "com.valtavo.code.activity.PackagePlanActivityNew",
            "com.valtavo.code.activity.PaymentActivityNew",
            "com.valtavo.code.activity.SettingsActivity",
            "com.valtavo.code.activity.UpdateVersionActivity",
            "com.valtavo.code.activity.ServiceAgreementActivity",
            "com.valtavo.code.fragment.HomeFragment",
            "com.valtavo.code.fragment.MenuFragment",
            "com.valtavo.code.fragment.FeedbackFragment",
            "com.valtavo.code.fragment.AccountFragment",
            "com.valtavo.code.fragment.BulletinFragment",
            "com.valtavo.code.fragment.AccountChoiceFragment",
            "com.valtavo.code.fragment.SwitchProxyFragment",
            "com.valtavo.code.fragment.AutoSwitchProxyFragment",
            "com.valtavo.code.fragment.DownloadFragment",
    };

    @Before
    public void setUp() {
        // Runs before every test, ahead of anything that touches the backend.
        ShadowAndbackend.reset();
    }

    @Test
    public void applicationGraphInjectsEveryScreenAndService() throws Exception {
        // Robolectric creates the application named in the manifest, so this check also covers the
        // manifest entry.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(AppApplication.class, app.getClass());
        assertInjected(app);

        // get() without create(): the host activity exists, but none of its lifecycle methods have
        // run.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        DialogComponent component = DaggerDialogComponent.builder()
                .dialogModule(new DialogModule(host))
                .applicationComponent(app.getComponent())
                .build();
        for (String name : SCREENS) {
            // Each class needs an accessible no-argument constructor; screens are only constructed
            // and never attached, so only injection is checked.
            Object screen = Class.forName(name).getDeclaredConstructor().newInstance();
            // Reflection is needed because the classes are named as strings, so the compiler
            // cannot choose the overload.
            injectMethod(screen.getClass()).invoke(component, screen);
            assertInjected(screen);
        }

        AuroraVPNService vpn = Robolectric.buildService(AuroraVPNService.class).get();
        vpnComponent(app, vpn).inject(vpn);
        assertInjected(vpn);
        // Loaded by name and cast; if the class does not extend ProxyForegroundService, the cast
        // below throws ClassCastException.
        @SuppressWarnings("unchecked")
        Class<? extends Service> foreground =
                (Class<? extends Service>) Class.forName("com.valtavo.code.service.ForegroundService");
        ProxyForegroundService proxy = (ProxyForegroundService) Robolectric.buildService(foreground).get();
        vpnComponent(app, proxy).inject(proxy);
        assertInjected(proxy);
    }

    /**
     * Each call builds a fresh component whose ServiceModule wraps the given service, on top of
     * the application's component.
     */
    private static VpnServiceComponent vpnComponent(BaseApplication app, Service service) {
        return VpnServiceComponentImpl.builder()
                .serviceModule(new ServiceModule(service))
                .applicationComponent(app.getComponent())
                .build();
    }

    /** the overload javac would pick for a screen of this class: the most specific inject(T) */
    private static Method injectMethod(Class<?> type) {
        Method best = null;
        for (Method m : DialogComponent.class.getMethods()) {
            Class<?> param = m.getParameterTypes()[0];
            // Keeps a candidate when its parameter accepts the screen and is a subtype of the
            // current best's parameter, so between inject(Fragment) and inject(HomeFragment) the
            // second wins for a HomeFragment.
            if (m.getName().equals("inject") && param.isAssignableFrom(type)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(param))) {
                best = m;
            }
        }
        // Fails with the screen's class name when no inject overload accepts it.
        assertNotNull("no inject for " + type.getName(), best);
        return best;
    }

    private static void assertInjected(Object target) throws IllegalAccessException {
        // Walks up to Object, so @Inject fields declared in base classes are checked too.
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    // Needed to read private fields.
                    field.setAccessible(true);
                    String where = target.getClass().getName() + "." + field.getName();
                    // An int field cannot be null, so a value of 0 counts as not injected.
                    if (field.getType() == int.class) {
                        assertNotEquals(where, 0, field.getInt(target));
                    } else {
                        assertNotNull(where, field.get(target));
                    }
                }
            }
        }
    }
}
