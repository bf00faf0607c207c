/*
 * Function reference that calls ConstraintRecyclerBinding.inflate, so BaseActivity can build the
 * screen's view binding from a LayoutInflater. One shared INSTANCE is passed to the
 * WallpaperActivity constructor.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import android.view.LayoutInflater;

import app.databinding.ConstraintRecyclerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class WallpaperActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WallpaperActivity$BindingInflater INSTANCE = new WallpaperActivity$BindingInflater();

    WallpaperActivity$BindingInflater() {
        // Arity 1 plus the owner class, name and signature describe the reference for Kotlin
        // reflection; invoke performs the actual call.
        super(1, ConstraintRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ConstraintRecyclerBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ConstraintRecyclerBinding.inflate((LayoutInflater) p0);
    }
}
