/*
 * Turns a finger lift on a TextView into a character offset and offers the span there first to a
 * SpanClickListener, then to any ClickableSpan. getTextOffset does the mapping that onTouchEvent
 * relies on. Events not consumed here fall through to ArrowKeyMovementMethod.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.spans.AreUrlSpan;
import com.chinalwb.are.spans.AreVideoSpan;

public class SpanClickMovementMethod extends ArrowKeyMovementMethod {

	/**
	 * When this is null, the typed dispatch is skipped and only the ClickableSpan fallback and the
	 * superclass apply.
	 */
	private SpanClickListener clickStrategy;

	public SpanClickMovementMethod() {
		this(null);
	}
	
	public SpanClickMovementMethod(SpanClickListener clickStrategy) {
		this.clickStrategy = clickStrategy;
	}

	/**
	 * Converts view coordinates to text coordinates by removing padding and adding scroll, then
	 * asks the layout for the line and the nearest character; for example, x 50 with left padding
	 * 10 and scrollX 0 gives horizontal position 40.
	 */
	public static int getTextOffset(TextView widget, Spannable spannable, MotionEvent event) {
		final int x = (int) event.getX();
		final int y = (int) event.getY();

		int totalPaddingLeft = x - widget.getTotalPaddingLeft();
		int totalPaddingTop = y - widget.getTotalPaddingTop();

		totalPaddingLeft += widget.getScrollX();
		totalPaddingTop += widget.getScrollY();

		Layout layout = widget.getLayout();
		int line = layout.getLineForVertical(totalPaddingTop);

		return layout.getOffsetForHorizontal(line, totalPaddingLeft);
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
		int action = event.getAction();
		// Only a finger lift can trigger clicks; other actions go straight to the superclass.
		if (action == MotionEvent.ACTION_UP) {
			int textOffset = getTextOffset(widget, spannable, event);
			
			// Start and end are the same offset, so this collects the spans that touch the tapped
			// position.
			com.chinalwb.are.spans.a[] aSpans = spannable.getSpans(
					textOffset,
					textOffset, 
					com.chinalwb.are.spans.a.class);

			Context context = widget.getContext();
			boolean spanClicked = false;
			if (null != clickStrategy) {
				if (null != aSpans && aSpans.length > 0) {
					// Only the first span found is dispatched; a span of none of these four types
					// gets no callback.
					if (aSpans[0] instanceof com.chinalwb.are.spans.c) {
						com.chinalwb.are.spans.c qs = (com.chinalwb.are.spans.c) aSpans[0];
						spanClicked = clickStrategy.onClickAt(context, qs);
					} else if (aSpans[0] instanceof AreImageSpan) {
						AreImageSpan is = (AreImageSpan) aSpans[0];
						spanClicked = clickStrategy.onClickImage(context, is);
					} else if (aSpans[0] instanceof AreVideoSpan) {
						AreVideoSpan vs = (AreVideoSpan) aSpans[0];
						spanClicked = clickStrategy.onClickVideo(
								context, vs);
					} else if (aSpans[0] instanceof AreUrlSpan) {
						AreUrlSpan us = (AreUrlSpan) aSpans[0];
						spanClicked = clickStrategy.onClickUrl(
								context, us);
					}
				}
			}
			// A true result from the listener consumes the event; false lets the ClickableSpan
			// fallback run.
			if (spanClicked) {
				return true;
			}

			// Fallback: the first clickable span at the offset receives the click and the event is
			// consumed.
			ClickableSpan[] cSpans = spannable.getSpans(textOffset, textOffset, ClickableSpan.class);
			if (cSpans.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					cSpans[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(
							spannable,
							spannable.getSpanStart(cSpans[0]),
							spannable.getSpanEnd(cSpans[0]));
				}
				return true;
			}
		}

		return super.onTouchEvent(widget, spannable, event);
	}

	/**
	 * The listener can be replaced at any time, including with null to turn off typed dispatch.
	 */
	public void setClickStrategy(SpanClickListener clickStrategy) {
		this.clickStrategy = clickStrategy;
	}
}
