/*
 * A TextView subclass with the XML constructor and no added behavior.
 */
package com.lansadex.module_tools_calculator.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TextViewPoint9(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
