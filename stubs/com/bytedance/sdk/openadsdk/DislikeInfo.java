// Stand-in for the Pangle ad SDK dislike info (com.bytedance.sdk.openadsdk): the dislike reasons of an express ad.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DislikeInfo {
    /** Reasons every new DislikeInfo takes (test knob: set empty to get ads without reasons). */
    public static List<String> reasons = new ArrayList<>(Collections.singletonList("不感兴趣"));

    private final List<FilterWord> filterWords = new ArrayList<>();

    DislikeInfo() {
        if (reasons != null) for (String r : reasons) filterWords.add(new FilterWord(r));
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}
