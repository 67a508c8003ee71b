// Stand-in for Matisse (com.zhihu.matisse): a rule that may refuse an item of some media types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            // Compares the item's mimeType string, while Matisse checks the content uri through
            // checkType.
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
