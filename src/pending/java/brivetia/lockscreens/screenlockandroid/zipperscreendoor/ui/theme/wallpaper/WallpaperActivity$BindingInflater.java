/*
 * Function reference that calls ActivityWallpaperBinding.inflate, so BaseActivity can build the
 * screen's view binding from a LayoutInflater. One shared INSTANCE is passed to the
 * WallpaperActivity constructor.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import android.view.LayoutInflater;

import databinding.ActivityWallpaperBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class WallpaperActivity$BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityWallpaperBinding> {
    public static final WallpaperActivity$BindingInflater INSTANCE = new WallpaperActivity$BindingInflater();

    WallpaperActivity$BindingInflater() {
        // Arity 1 plus the owner class, name and signature describe the reference for Kotlin
        // reflection; invoke performs the actual call.
        super(1, ActivityWallpaperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityWallpaperBinding;", 0);
    }

    @Override
    public final ActivityWallpaperBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityWallpaperBinding.inflate(p0);
    }
}
