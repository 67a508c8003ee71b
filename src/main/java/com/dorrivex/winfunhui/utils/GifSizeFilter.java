/*
 * Matisse filter that rejects GIFs smaller than a minimum width or height, or larger than a byte
 * limit. constraintTypes limits it to the GIF type. filter accepts any item by returning null and
 * rejects one by returning a dialog cause with the limits.
 */
package com.dorrivex.winfunhui.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.EnumSet;
import java.util.Set;

/** 选图时限制 GIF 的最小宽高和最大体积 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    /**
     * Upper bound in bytes, compared directly with the item's size.
     */
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that the base class says need no filtering here, such as non-GIF types, pass
        // without reading their bounds.
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // One failing limit is enough: with a 320 by 320 minimum, a 300 by 400 GIF fails on width
        // alone.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            // The byte limit is shown in MB through PhotoMetadataUtils, and the text is formatted
            // in the default locale.
            return new IncapableCause(IncapableCause.DIALOG, String.format("GIF 图片宽高需不小于 %d×%d，大小不超过 %sM",
                    mMinWidth, mMinHeight, PhotoMetadataUtils.getSizeInMB(mMaxSize)));
        }
        return null;
    }
}
