/*
 * Checks that every binding class found as a source file under src/main/java/app/databinding can
 * bind its layout and returns a non-null root. A class with a static inflate(LayoutInflater,
 * ViewGroup, boolean) is inflated directly. Any other class is bound to a view inflated from the
 * layout whose name is derived from the class name. A failure inside the reflected call is
 * unwrapped, so the error names the class and its real cause.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /** Every binding class binds its layout: a missing id or a view of another type throws. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);
        // The path is resolved against the working directory, so the test has to run from the
        // module root for the folder to be found.
        for (File source : new File("src/main/java/app/databinding").listFiles()) {
            String name = source.getName().replace(".java", "");
            Class<?> type = Class.forName("app.databinding." + name);
            try {
                assertNotNull(name, type.getMethod("getRoot").invoke(bind(type, name, inflater)));
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever the binding threw; rethrowing its cause
                // under the class name shows which binding broke and why.
                throw new AssertionError(name, e.getCause());
            }
        }
    }

    private static Object bind(Class<?> type, String name, LayoutInflater inflater)
            throws Exception {
        try {
            // Passing a null parent with attach false inflates the layout standalone.
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
        } catch (NoSuchMethodException bindOnly) {
            // Bound from an include: its layout is the class name in snake_case.
            String layout = name.replace("Binding", "")
                    .replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            Application app = RuntimeEnvironment.getApplication();
            // If no layout has the derived name, getIdentifier returns 0 and inflating that id
            // fails, which reports the missing layout.
            View root = inflater.inflate(
                    app.getResources().getIdentifier(layout, "layout", app.getPackageName()), null);
            return type.getMethod("bind", View.class).invoke(null, root);
        }
    }
}
