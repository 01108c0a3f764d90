package download;

import flc.ast.fragment.collect.CallShowCollectFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * Downloads the selected favourite call shows one after another in the background, then closes the
 * dialog, leaves manage mode and reloads the list.
 */
public final class CallShowDownloadTask implements RxUtil.Callback<Boolean> {
    public final CallShowCollectFragment fragment;

    public CallShowDownloadTask(CallShowCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        for (StkResBean bean : new ArrayList<>(CallShowCollectFragment.getCallShowListAdapter(fragment).getData())) {
            if (bean.isSelected()) {
                CallShowCollectFragment.downCallShowByUrl(fragment, bean.getUrl());
            }
        }
        emitter.onNext(true);
    }

    @Override
    public final void accept(Boolean done) {
        fragment.dismissDialog();
        fragment.cancelManager();
        CallShowCollectFragment.refreshCallShowData(fragment);
    }
}
