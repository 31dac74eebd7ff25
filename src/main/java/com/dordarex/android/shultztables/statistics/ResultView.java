/*
 * Draws a game's time, large and centred, with an optional coloured triangle to its right showing
 * whether the result improved. onMeasure sizes the view from sample text bounds and stores the
 * arrow centre, the arrow size and the label position in fields. onDraw reads those fields, so it
 * relies on a measure pass having run first. setResult stores the time and trend and requests a
 * redraw. Under a minute the time is a bare number with a pluralised seconds label below it;
 * otherwise it is minutes and seconds with no label.
 */
package com.dordarex.android.shultztables.statistics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.dordarex.android.TextRenderer;
import com.dordarex.android.VerticalAlignment;
import com.dordarex.android.shultztables.R;
import com.dordarex.android.shultztables.SchultzTablesApplication;

public class ResultView extends View {
    private int seconds = 0;
    private static final Typeface typeface = Typeface.SANS_SERIF;
    private int arrowSize;
    private int centerX, centerY;
    private int labelY;
    private Trend trend;

    public ResultView( Context context, AttributeSet attributeSet ) {
        super( context, attributeSet );
    }

    public void setResult( int seconds, Trend trend ) {
        this.seconds = seconds;
        this.trend = trend;
        invalidate();
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        // time text
        Paint paint = new Paint();
        paint.setAntiAlias( true );
        int center = getWidth() / 2;
        paint.setTypeface( typeface );
        // Sizes 90 and 40 here must match those used in onMeasure, or the text outgrows the
        // measured height.
        paint.setTextSize( 90 );
        paint.setColor( getResources().getColor( R.color.resultTimeText ) );
        if( seconds < 60 ) {
            TextRenderer.draw( canvas, center, 0, Integer.toString( seconds ), paint, Paint.Align.CENTER, VerticalAlignment.TOP );

            // label seconds
            paint.setTextSize( 40 );
            paint.setColor( getResources().getColor( R.color.resultLabelText ) );
            TextRenderer.draw( canvas, center, labelY, SchultzTablesApplication.PluralFormatter.PluralizePatternWithPluralRules( R.plurals.seconds, seconds ),
                    paint, Paint.Align.CENTER, VerticalAlignment.TOP );
        }
        else {
            // Minutes and seconds, zero padded: 75 seconds gives 01:15.
            TextRenderer.draw( canvas, center, 0, String.format( "%02d:%02d", seconds / 60, seconds % 60 ), paint, Paint.Align.CENTER,
                    VerticalAlignment.TOP );
        }

        if( trend != Trend.Stable ) {
            // arrow
            Path path = new Path();
            if( trend == Trend.Up ) {
                paint.setColor( getResources().getColor( R.color.resultUp ) );
                // Up puts the apex on top: the path runs from the top vertex to the two bottom
                // corners and back to close the triangle.
                path.moveTo( centerX, centerY - arrowSize );
                path.lineTo( centerX + arrowSize, centerY + arrowSize );
                path.lineTo( centerX - arrowSize, centerY + arrowSize );
                path.lineTo( centerX, centerY - arrowSize );
            }
            else {
                paint.setColor( getResources().getColor( R.color.resultDown ) );
                path.moveTo( centerX, centerY + arrowSize );
                path.lineTo( centerX + arrowSize, centerY - arrowSize );
                path.lineTo( centerX - arrowSize, centerY - arrowSize );
                path.lineTo( centerX, centerY + arrowSize );
            }
            canvas.drawPath( path, paint );
        }
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        int width = MeasureSpec.getSize( widthMeasureSpec );
        int height;

        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTypeface( typeface );
        paint.setTextSize( 90 );
        if( seconds < 60 ) {
            // Sample strings stand for the widest expected text, so the height does not change
            // with the digits shown.
            paint.getTextBounds( "99", 0, 2, bounds );
        }
        else {
            paint.getTextBounds( "99:99", 0, 5, bounds );
        }
        height = bounds.height();
        // The arrow sits to the right of the centred text, offset by half a text height. For width
        // 600 and bounds of 100 by 64, centerX is 300+50+32 = 382, centerY is 32 and arrowSize is
        // 16.
        centerX = width / 2 + bounds.width() / 2 + bounds.height() / 2;
        centerY = bounds.height() / 2;
        arrowSize = bounds.height() / 4;
        if( seconds < 60 ) {
            // A 10 pixel gap separates the number from the seconds label, whose top becomes
            // labelY.
            height += 10;
            labelY = height;
            paint.setTextSize( 40 );
            paint.getTextBounds( "label", 0, 5, bounds );
            height += bounds.height();
        }
        setMeasuredDimension( width, height );
    }
}
