/*
 * Shows a feed screen with a picture banner above a list, both filled from two server requests
 * sent through RetrofitHelper and parsed with Gson. onCreateView binds the views, sets the header,
 * wires pull-to-refresh and load-more, builds the adapter and then fires both requests. The list
 * accumulates pages in data, which the adapter and the item click handler share, while num tracks
 * the page to ask for next. Banner pictures and their link targets are kept as two parallel lists
 * indexed by banner position, and the banner turns only between onResume and onPause.
 */
package com.misanix.feixinjz.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misanix.feixinjz.R;
import com.misanix.feixinjz.activity.NewsDetialsActivity;
import com.misanix.feixinjz.adapter.ZjzListAdapter;
import com.misanix.feixinjz.bean.HomeBannerBean;
import com.misanix.feixinjz.bean.HomeListBean;
import com.misanix.feixinjz.net.MyCallBack;
import com.misanix.feixinjz.net.OnItemCilckListener;
import com.misanix.feixinjz.net.RetrofitHelper;
import com.misanix.feixinjz.net.RetrofitService;

import java.util.ArrayList;
import java.util.List;

public class ZjzFragment extends Fragment {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    Unbinder unbinder;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title_address)
    LinearLayout titleAddress;
    @BindView(R.id.layout_banner)
    LinearLayout layoutBanner;

    Context mContext;
    ZjzListAdapter adapter;
    /**
     * Link for each banner picture, at the same index as its picture in bannerList; rebuilt on
     * every banner response.
     */
    List<String> linkList = new ArrayList<>();
    List<String> bannerList = new ArrayList<>();
    /**
     * All list items loaded so far across pages; the item click handler indexes into it by the
     * clicked position.
     */
    List<HomeListBean.DataBean> data = new ArrayList<>();
    /**
     * Page number sent to homeList, starting at 1. Refresh resets it to 1; load-more increments it
     * before fetching, and a failed fetch takes it back.
     */
    int num = 1;

    public ZjzFragment() {
    }

    @Override
    public void onAttach(Context context) {
        mContext = getActivity();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zjz_frg_layout, null);
        unbinder = ButterKnife.bind(this, view);
        titleBack.setVisibility(View.GONE);
        iv.setVisibility(View.GONE);
        tvAddress.setText("Selected");
        titleAddress.setVisibility(View.VISIBLE);
        titleName.setText("精选");
        initFresh();
        // The adapter is created before loadList is enqueued, because that callback calls
        // adapter.setData.
        initAdapter();
        loadBanner();
        loadList();
        return view;
    }

    private void loadList() {
        // Asks for page num; the response is appended after earlier pages rather than replacing
        // them.
        RetrofitHelper.getInstance().create(RetrofitService.class).homeList("2", String.valueOf(num), "15", "12", "", "", "").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                HomeListBean bean = new Gson().fromJson(result, HomeListBean.class);
                // Appending keeps pages 1 to num in order; refresh empties the list first.
                data.addAll(bean.getData());
                // Passes the whole accumulated list, not only the new page.
                adapter.setData(data);
            }

            @Override
            public void onFail(String result) {
                // For example, if fetching page 3 fails, num drops back to 2 and the next
                // load-more asks for page 3 again.
                num--;
            }
        });
    }

    private void loadBanner() {
        RetrofitHelper.getInstance().create(RetrofitService.class).homeBanner("2", "12").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                // The views are unbound if the screen went before the answer came.
                if (layoutBanner == null) {
                    return;
                }
                // Both lists are emptied before refilling, so a refresh replaces the pictures
                // rather than adding duplicates.
                bannerList.clear();
                linkList.clear();
                HomeBannerBean bean = new Gson().fromJson(result, HomeBannerBean.class);
                // Walks the picture list once, adding each picture address and its link at the
                // same index.
                for (int i = 0; i < bean.getData().getPictureList().size(); i++) {
                    bannerList.add(bean.getData().getPictureList().get(i).getPictureUr());
                    linkList.add(bean.getData().getPictureList().get(i).getPictureSkip());
                }
                // An empty picture list hides the whole banner area instead of showing an empty
                // pager.
                if (!bannerList.isEmpty()) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    initBanner();
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    private void initFresh() {
        // Load-more runs only when the user pulls at the bottom, not automatically on reaching the
        // end.
        fresh.setEnableAutoLoadMore(false);
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs one second later, while finishRefresh below is called at once,
                // so the indicator closes before new data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and pushing the empty list first empties the screen before page
                        // 1 is asked for again.
                        data.clear();
                        adapter.setData(data);
                        num = 1;
                        loadBanner();
                        loadList();
                    }
                }, 1000);
                refreshLayout.finishRefresh();
            }
        });
        fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before loadList so the next page is requested, for example 2
                        // after the first page.
                        num++;
                        loadList();
                    }
                }, 1000);
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        adapter = new ZjzListAdapter(mContext);
        // This layout manager refuses vertical scrolling, so the RecyclerView does not scroll on
        // its own.
        rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);
        adapter.setOnItemCilckListener(new OnItemCilckListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, NewsDetialsActivity.class);
                // position indexes data, the same list last given to the adapter; the item's
                // details text goes to the detail screen under the key txt.
                intent.putExtra("txt", data.get(position).getDetails());
                startActivity(intent);
            }
        });
    }

    private void initBanner() {
        // setPages receives bannerList itself, so the banner shows what the loop above put in it.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, bannerList).setPointViewVisible(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only links containing http are opened, in whatever app handles a view
                        // action for that URL; other values do nothing on tap.
                        if (linkList.get(position).contains("http")) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(linkList.get(position)));//Url 就是你要打开的网址
                            intent.setAction(Intent.ACTION_VIEW);
                            mContext.startActivity(intent);
                        }
                    }
                }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(true);
    }

    /**
     * Builds one ImageView per banner page and loads that page's picture into it.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each picture to fill the page exactly, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // data is the pictureUr value, appended to the base URL setting. A failed load shows
            // error_banner.
            Glide.with(context).load(RetrofitHelper.getBaseUrl() + data).error(R.mipmap.error_banner).into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a banner response arriving later sees layoutBanner as null and
        // stops.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // 停止翻页
        banner.stopTurning();
        super.onPause();
    }

    @Override
    public void onResume() {
        // 开始自动翻页，间隔时间4秒
        banner.startTurning(4000);
        super.onResume();
    }
}
