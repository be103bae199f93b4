/*
 * Draws a grid of square bitmaps. onSizeChanged fits as many whole tiles as the view holds and
 * centres them, and loadTile renders each drawable once into a bitmap under an integer key.
 * Subclasses fill the grid through clearTiles and setTile, and onDraw then paints every non-zero
 * cell.
 */
package com.sellarix.babes_snake_v4;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * A grid of square tiles fitted to the view's size; each tile draws one of the loaded bitmaps.
 */
public class TileView extends View {

	protected int mTileSize;
	protected int mXTileCount, mYTileCount;
	private int mXOffset, mYOffset;
	private Bitmap[] mTileArray;
	/**
	 * Stays empty until the view is sized, so clearTiles and onDraw do nothing before then.
	 */
	private int[][] mTileGrid = new int[0][0];
	private final Paint mPaint = new Paint();

	public TileView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TileView);
		mTileSize = a.getInt(R.styleable.TileView_tileSize, 12);
		a.recycle();
	}

	public void resetTiles(int tilecount) {
		mTileArray = new Bitmap[tilecount];
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		mXTileCount = w / mTileSize;
		mYTileCount = h / mTileSize;
		// The leftover pixels are split between both sides: a width of 100 with tiles of 12 gives
		// 8 tiles and an offset of 2.
		mXOffset = (w - mTileSize * mXTileCount) / 2;
		mYOffset = (h - mTileSize * mYTileCount) / 2;
		mTileGrid = new int[mXTileCount][mYTileCount];
	}

	public void loadTile(int key, Drawable tile) {
		Bitmap bitmap = Bitmap.createBitmap(mTileSize, mTileSize, Bitmap.Config.ARGB_8888);
		tile.setBounds(0, 0, mTileSize, mTileSize);
		tile.draw(new Canvas(bitmap));
		// key must be below the count given to resetTiles, which has to run first.
		mTileArray[key] = bitmap;
	}

	public void clearTiles() {
		for (int[] column : mTileGrid) {
			Arrays.fill(column, 0);
		}
	}

	public void setTile(int tileindex, int x, int y) {
		// Indexed [x][y]; x and y must lie inside the tile counts.
		mTileGrid[x][y] = tileindex;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int x = 0; x < mXTileCount; x++) {
			for (int y = 0; y < mYTileCount; y++) {
				if (mTileGrid[x][y] > 0) {
					canvas.drawBitmap(mTileArray[mTileGrid[x][y]], mXOffset + x * mTileSize,
							mYOffset + y * mTileSize, mPaint);
				}
			}
		}
	}
}
