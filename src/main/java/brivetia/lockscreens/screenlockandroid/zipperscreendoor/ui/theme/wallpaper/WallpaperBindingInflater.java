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

final class WallpaperBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WallpaperBindingInflater INSTANCE = new WallpaperBindingInflater();

    WallpaperBindingInflater() {
        // Arity 1 plus the owner class, name and signature describe the reference for Kotlin
        // reflection; invoke performs the actual call.
        super(1, ConstraintRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ConstraintRecyclerBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return ConstraintRecyclerBinding.inflate((LayoutInflater) layoutInflater);
    }
}
