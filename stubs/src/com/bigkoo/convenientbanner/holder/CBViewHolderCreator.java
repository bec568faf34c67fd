// Stand-in for the ConvenientBanner library, which no reachable registry serves.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    /** Returns a new Holder for one page. */
    Object createHolder();
}
