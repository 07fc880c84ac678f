package androidx.databinding;

/** Written by the Android build for apps that use data binding; this build writes no code, so it is here. */
public interface DataBindingComponent {
}
