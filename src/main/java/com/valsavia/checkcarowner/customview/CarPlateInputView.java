/*
 * Builds a horizontal plate entry row of eight input cells (seven single-character edit fields,
 * then a new-energy cell), with a separator dot after the second. plateCells keeps the input cells
 * in plate order, and highlighting, advancing, reading and filling all work by index into it.
 * Keyboard callbacks and touch listeners on each cell call back into highlightCell and moveToNext,
 * and newEnergyPanel's visibility decides whether the last cell is reached automatically.
 */
package com.valsavia.checkcarowner.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.keyboard.VehicleEditText;
import com.teldatro.checkcarowner.ResultObserver;
import com.teldatro.checkcarowner.CellDrawables;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.VehicleKeyboardHelper;

import java.util.ArrayList;

/**
 * 车牌输入框
 */
public class CarPlateInputView extends LinearLayout {
	// 车牌单元集合
	public ArrayList<View> plateCells;
	/**
	 * Pixel margin on each side of every cell; set at the start of buildCells before any factory
	 * reads it.
	 */
	public int cellMargin;
	public Context context;

	/**
	 * Every constructor ends in init, so the cells exist as soon as the view does.
	 */
	public CarPlateInputView(Context context) {
		super(context);
		init(context);
	}

	public CarPlateInputView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CarPlateInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	// 标注当前正在输入的车牌单元
	public final void highlightCell(View view) {
		// Resets every cell so only one highlight remains: the last cell goes back to its energy
		// background, the others to normal, then the given view is highlighted.
		if (this.plateCells == null) {
			return;
		}
		Drawable normalDrawable = CellDrawables.getNormal();
		for (int i = 0; i < plateCells.size(); i++) {
			View cell = plateCells.get(i);
			if (i == plateCells.size()-1) {
				cell.setBackground(CellDrawables.getEnergy());
			} else {
				cell.setBackground(normalDrawable);
			}
		}
		view.setBackground(CellDrawables.getHighlight());
	}

	// 输入完成之后切换到下一个输入单元
	public final void moveToNext(View cell) {
		// Works by position in plateCells, so a view not in the list (index -1) or the last cell
		// leaves focus unchanged. With eight cells and the panel showing, moving from index 5
		// reaches 6, but from 6 it stops, so the last cell is entered only by touching it.
		if (cell != null && plateCells != null) {
			int cellIndex = plateCells.indexOf(cell);
			if (cellIndex < 0) {
				return;
			}
			if (cellIndex < plateCells.size() - 1) {
				if (newEnergyPanel != null && newEnergyPanel.getVisibility() == VISIBLE) {
					// 新能源标识显示时，不自动切换到最后一个单元
					if (cellIndex >= plateCells.size() - 2) {
						return;
					}
				}

				View next = plateCells.get(cellIndex + 1);
				if (next instanceof VehicleEditText) {
					next.requestFocus();
				}
				if (next instanceof RelativeLayout) {
					View etView = ((RelativeLayout) next).getChildAt(0);
					if (etView instanceof VehicleEditText) {
						etView.requestFocus();
					}
				}
				highlightCell(next);
			}
		}
	}

	/**
	 * Joins the trimmed text of each cell in order; the separator is not in plateCells, and empty
	 * cells add nothing, so blanks in the middle shorten the result instead of leaving gaps.
	 */
	public String getPlate() {
		if (this.plateCells == null || plateCells.size() == 0) {
			return "";
		}
		StringBuilder plate = new StringBuilder();
		for (View cell : plateCells) {
			if (cell instanceof VehicleEditText) {
				Editable content = ((VehicleEditText) cell).getText();
				if (content == null) {
					continue;
				}
				plate.append(content.toString().trim());
			}
			if (cell instanceof RelativeLayout) {
				View etView = ((RelativeLayout) cell).getChildAt(0);
				if (etView instanceof VehicleEditText) {
					Editable content = ((VehicleEditText) etView).getText();
					if (content == null) {
						continue;
					}
					plate.append(content.toString().trim());
				}
			}
		}
		return plate.toString();
	}

	/**
	 * Writes one character per cell by position: characters past the eighth are dropped, and cells
	 * past the end of a shorter plate keep their old text.
	 */
	public void setCarPlate(String plate) {
		if (TextUtils.isEmpty(plate)) {
			return;
		}
		if (this.plateCells == null || plateCells.size() == 0) {
			return;
		}
		for (int i = 0; i < plate.length(); i++) {
			if (plateCells.size() <= i) {
				break;
			}
			View cell = plateCells.get(i);
			if (cell instanceof VehicleEditText) {
				((VehicleEditText) cell).setText(String.valueOf(plate.charAt(i)));
			}
			if (cell instanceof RelativeLayout) {
				View etView = ((RelativeLayout) cell).getChildAt(0);
				if (etView instanceof VehicleEditText) {
					((VehicleEditText) etView).setText(String.valueOf(plate.charAt(i)));
				}
			}
		}
	}

	/**
	 * 创建整个车牌布局
	 */
	public final void buildCells() {
		// Must run first because createPlateEditText and createEnergyCell read cellMargin.
		cellMargin = DensityUtils.dp2px(5.0f);
		// Clearing both children and plateCells lets buildCells run again without duplicating
		// cells.
		removeAllViews();
		plateCells.clear();
		int separateWidth = DensityUtils.dp2px(7.0f);
		int indicatorCount = 8;
		int allMargin = cellMargin * 2 * indicatorCount + separateWidth + getPaddingStart() + getPaddingEnd();
		// Space left after two margins per cell, the separator and padding, split in eight. For
		// example, if dp2px gives 15 for 5dp and 21 for 7dp, no padding, 1080px screen: allMargin
		// = 15*2*8 + 21 = 261, cellWidth = (1080 - 261) * 0.125 = 102.375 truncated to 102,
		// cellHeight = 102 * 1.22 = 124.44 truncated to 124.
		int cellWidth = Float.valueOf((ScreenUtils.getScreenWidth() - allMargin) * 0.125f).intValue();
		int cellHeight = Float.valueOf(cellWidth * 1.22f).intValue();

		// Each factory appends to plateCells, so this order is also the index order: index 0 uses
		// attachKeyboardOnly, 1 to 6 are numberOnly cells, 7 is the energy cell.
		addView(createPlateEditText(context, cellWidth, cellHeight, false));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createSeparator(context, separateWidth));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createPlateEditText(context, cellWidth, cellHeight, true));
		addView(createEnergyCell(context, cellWidth, cellHeight));
	}

	public final void init(Context context) {
		this.context = context;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		this.plateCells = new ArrayList<>();
		buildCells();
	}

	/**
	 * 车牌输入单元格
	 */
	@SuppressLint("ClickableViewAccessibility")
	public final VehicleEditText createPlateEditText(Context context, int width, int height, boolean numberOnly) {
		VehicleEditText editText = new VehicleEditText(context);
		editText.setTextSize(21);
		editText.setPadding(0, 0, 0, 0);
		editText.setGravity(Gravity.CENTER);
		editText.setMaxEms(1);
		editText.setCursorVisible(false);
		editText.setBackground(CellDrawables.getNormal());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		layoutParams.setMargins(cellMargin, 0, cellMargin, 0);
		editText.setLayoutParams(layoutParams);

		if (numberOnly) {
			// Both keyboard variants share one callback: existing text is cleared, and when the
			// Boolean is true focus moves to the next cell.
			VehicleKeyboardHelper.attachKeyboard(editText, new ResultObserver<Boolean>() {
				@Override
				public void onNext(Boolean data) {
					if (!TextUtils.isEmpty(editText.getText())) {
						editText.setText("");
					}
					if (data) {
						moveToNext(editText);
					}
				}
			});
		} else {
			VehicleKeyboardHelper.attachKeyboardOnly(editText, new ResultObserver<Boolean>() {
				@Override
				public void onNext(Boolean data) {
					if (!TextUtils.isEmpty(editText.getText())) {
						editText.setText("");
					}
					if (data) {
						moveToNext(editText);
					}
				}
			});
		}
		// Touching highlights the cell; onEditTouch returns false so the touch is not reported as
		// handled.
		editText.setOnTouchListener2((view, event) -> onEditTouch(editText, view, event));
		this.plateCells.add(editText);
		return editText;
	}

	// 创建"新能源"输入框
	public LinearLayout newEnergyPanel;
	/**
	 * Builds the last cell as a RelativeLayout holding an edit field with the new-energy panel
	 * centred over it, stores that panel in newEnergyPanel and appends the layout, not the inner
	 * field, to plateCells. Clicking the layout or touching the field hides the panel; each
	 * rebuild makes a new visible one.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public final View createEnergyCell(Context context, int width, int height) {
		RelativeLayout cell = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(cellMargin, 0, cellMargin, 0);
		cell.setBackground(CellDrawables.getEnergy());
		cell.setLayoutParams(layoutParams);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				highlightCell(cell);
				if (newEnergyPanel != null) {
					newEnergyPanel.setVisibility(GONE);
				}
			}
		});

		VehicleEditText editText = new VehicleEditText(context);
		editText.setTextSize(21);
		editText.setPadding(0, 0, 0, 0);
		editText.setGravity(Gravity.CENTER);
		editText.setMaxEms(1);
		editText.setBackground(null);
		LinearLayout.LayoutParams etLayoutParams = new LinearLayout.LayoutParams(width, height);
		editText.setLayoutParams(etLayoutParams);
		editText.setOnTouchListener2((view, event) -> onLayoutTouch(cell, view, event));
		VehicleKeyboardHelper.attachKeyboard(editText, new ResultObserver<Boolean>() {
			@Override
			public void onNext(Boolean data) {
				if (!TextUtils.isEmpty(editText.getText())) {
					editText.setText("");
				}
				if (data) {
					moveToNext(editText);
				}
			}
		});
		cell.addView(editText);

		newEnergyPanel = new LinearLayout(context);
		newEnergyPanel.setOrientation(LinearLayout.VERTICAL);
		newEnergyPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		ImageView imageView = new ImageView(context);
		imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_energy));
		newEnergyPanel.addView(imageView, new ViewGroup.LayoutParams(width / 2, width / 2));
		TextView textView = new TextView(context);
		textView.setText("新能源");
		textView.setTextSize(9);
		textView.setTextColor(ContextCompat.getColor(context, R.color.msg_dialog_positive_btn_txt));
		newEnergyPanel.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		panelLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		cell.addView(newEnergyPanel, panelLayoutParams);

		this.plateCells.add(cell);
		return cell;
	}

	private boolean onEditTouch(VehicleEditText et, View view, MotionEvent motionEvent) {
		highlightCell(et);
		return false;
	}

	/**
	 * Highlights the layout, which is what plateCells holds; hiding the panel also removes
	 * moveToNext's stop before the last cell.
	 */
	private boolean onLayoutTouch(RelativeLayout layout, View view, MotionEvent motionEvent) {
		highlightCell(layout);
		if (newEnergyPanel != null) {
			newEnergyPanel.setVisibility(GONE);
		}
		return false;
	}

	// 创建分隔点
	public final View createSeparator(Context context, int width) {
		// Square dot; added as a child but never to plateCells, so cell indexes skip it.
		View view = new View(context);
		view.setBackground(CellDrawables.getSolid(ContextCompat.getColor(context, R.color.text_gray)));
		view.setLayoutParams(new ViewGroup.LayoutParams(width, width));
		return view;
	}
}
