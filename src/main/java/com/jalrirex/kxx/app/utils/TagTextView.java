/*
 * Builds a title as a spannable string in which each tag's characters carry a ReplacementSpan that
 * draws them as a coloured badge. setTextWithTags appends the tags and then the text, and TagSpan
 * reports each badge's width to the layout and paints it at draw time. Subclasses change only the
 * colour, through getTagColor.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A goods title that starts with small platform labels ("拼多多", ...), each drawn as white text on
 * a rounded badge in front of the title. This one is in Pinduoduo's red.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The badge colour. */
    protected int getTagColor() {
        // Read once per tag when setTextWithTags runs, so an override takes effect for text set
        // after it.
        return Color.parseColor("#E02E24");
    }

    /**
     * Shows text after one badge per tag, in the list's order.
     */
    public void setTextWithTags(String text, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // tags must not be null; an empty list shows just the text.
        for (String tag : tags) {
            int start = builder.length();
            builder.append(tag);
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing onto characters inserted at its
            // edges, so the title appended after it stays plain.
            builder.setSpan(new TagSpan(getTagColor()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(text);
        setText(builder);
    }

    /** Draws its characters as a badge: a rounded rectangle of the tag colour, text in white, smaller. */
    private static class TagSpan extends ReplacementSpan {

        private final int color;

        TagSpan(int color) {
            this.color = color;
        }

        private Paint tagPaint(Paint paint) {
            // A copy, so the smaller size and the colours set on it never reach the TextView's own
            // paint.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(paint.getTextSize() * 0.75f);
            return tagPaint;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Example: a text size of 40 px gives tag text of 30 px and a padding of 12; a tag
            // measuring 90 px then takes 90 + 36 = 126 px.
            float padding = paint.getTextSize() * 0.3f;
            // The badge (text plus padding on both sides) and a gap of one padding after it.
            return Math.round(tagPaint(paint).measureText(text, start, end) + 3 * padding);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint tagPaint = tagPaint(paint);
            float padding = paint.getTextSize() * 0.3f;
            // The badge alone, without the trailing gap: 90 + 24 = 114 px in the example above.
            float width = tagPaint.measureText(text, start, end) + 2 * padding;
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            // The middle of the line's own glyphs; ascent is negative, so this lies above the
            // baseline y by half the glyph height.
            float centerY = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
            // The badge is one tag-text height tall and centred on that middle.
            RectF badge = new RectF(x, centerY - textHeight / 2, x + width, centerY + textHeight / 2);
            tagPaint.setColor(color);
            // The corner radius equals the padding.
            canvas.drawRoundRect(badge, padding, padding, tagPaint);
            tagPaint.setColor(Color.WHITE);
            // The baseline is placed so the smaller tag text is centred vertically in the badge,
            // starting one padding in from its left edge.
            canvas.drawText(text, start, end, x + padding, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint);
        }
    }
}
