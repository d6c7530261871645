package unnamed;

/** android:text, android:maxLength and the text watchers: the data-binding TextView adapters. */
public class TextViewBindings extends androidx.databinding.adapters.TextViewBindingAdapter {}
