package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.SceneUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdTrackController {
  public static final String LOG_TAG = StringDecryptor.decrypt("");

  /**
   * 当前 Track 的广告场景
   */
  public final String scene;

  /**
   * 当前 Track 的记录统计
   */
  public final AdTrackRecord trackRecord;

  /**
   * 广告track 上报开始时间
   */
  public Long startTime;

  /**
   * 是否开启session
   */
  public final AtomicBoolean sessionStarted;

  /**
   * 标识 广告准备开始
   */
  public final AtomicBoolean loading;

  public AdTrackController(String scene) {
    this.scene = scene;
    this.trackRecord = new AdTrackRecord();
    trackRecord.setScene(scene);

    this.sessionStarted = new AtomicBoolean(false);
    this.loading = new AtomicBoolean(false);
  }

  public final AdChainNode unwrapNode(AdChainNode entry) {
    AdChainNode current = entry;
    if (current.getCode() == 0 && current instanceof AdWrapperNode) {
      current = ((AdWrapperNode) current).unwrap();
    }
    return current;
  }

  public void onAdError(AdWorker worker, AdLoader loader, ErrorInfo info) {
    if (trackRecord.getSessionId() == null || !AdConfigHolder.getAdParams().isEnableMTrack()) {
      StringDecryptor.decrypt("");
      return;
    }
    if (loader != null) {
      trackRecord.setEcpm(loader.getStatisticsAdBean().getAdEcpm());
      trackRecord.setEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
    }
    trackRecord.setSuccess(false);
    trackRecord.setErrorCode(info.getCode());
    trackRecord.setErrorMessage(info.getMessage());
    StringDecryptor.decrypt("");
    handleResult(worker);
  }

  public long logStartTime(String scene) {
    long startTime;
    // 当前时间
    if (this.startTime != null) {
      startTime = this.startTime;
    } else {
      startTime = SystemClock.uptimeMillis();
    }
    String message = StringDecryptor.decrypt("") + this.scene + StringDecryptor.decrypt("") + scene + StringDecryptor.decrypt("") + startTime;
    return startTime;
  }

  public void markStart(AdWorker worker, String slotId, String adScene) {
    if (!AdConfigHolder.getAdParams().isEnableMTrack()) {
      return;
    }
    ensureSession(worker);

    if (startTime == null) {
      long startTime = SystemClock.uptimeMillis();
      String message = StringDecryptor.decrypt("") + slotId + StringDecryptor.decrypt("") + adScene + StringDecryptor.decrypt("") + startTime;
      this.startTime = startTime;
    } else {
      String message = StringDecryptor.decrypt("") + slotId + StringDecryptor.decrypt("") + adScene + StringDecryptor.decrypt("") + SystemClock.uptimeMillis() + StringDecryptor.decrypt("") + startTime;
    }
  }

  public void resetTrack() {
    trackRecord.setStartTimeMillis(0L);
    this.startTime = null;
  }

  public final void reportResult(AdChainNode entry) {
    int code = resolveChainCode(entry);
    trackRecord.setChainCode(code);
    StringDecryptor.decrypt("");
    AdTrackUtil.reportRecord(trackRecord);
  }

  public void applyPositionConfig(PositionConfigBean configBean, String scene) {
    trackRecord.setScene(this.scene);
    trackRecord.setAdPosName(configBean.getAdPosName());
    trackRecord.setAdPositionType(configBean.getAdPositionType());
    trackRecord.setAdPositionTypeName(configBean.getAdPositionTypeName());
    trackRecord.setVAdPosId(configBean.getVAdPosId());
    trackRecord.setVadPosName(configBean.getVadPosName());
    trackRecord.setStgId(configBean.getStgId());
    trackRecord.setStgName(configBean.getStgName());
    trackRecord.setCrowdId(configBean.getCrowdId());
    trackRecord.setAdScene(scene);
    PositionConfigBean.PositionConfigItem adConfigItem = null;
    if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
      adConfigItem = configBean.getAdConfig().get(configBean.getAdConfig().size() - 1);
    }
    int priority = 0;
    if (adConfigItem != null) {
      priority = adConfigItem.getPriorityS();
    }
    trackRecord.setPriority(priority);
  }


  public String getSessionId() {
    return trackRecord.getSessionId();
  }

  public final void prepareTrack(int resultCode, String scene) {
    SceneAdParams sceneAdParams = AdConfigHolder.getAdParams();
    if (sceneAdParams != null && AdConfigHolder.isInitialized() && sceneAdParams.isEnableMTrack()) {
      if (resultCode == 1 && TextUtils.isEmpty(trackRecord.getSessionId())) {
        this.beginTrack(scene);
      }
    }
  }

  public void cacheAd(AdChainNode entry) {
    StringDecryptor.decrypt("");
    reportResult(entry);
  }

  public AdTrackRecord getTrackRecord() {
    return trackRecord;
  }

  public void setLoadSucceeded() {
    trackRecord.setStatus(1);
  }

  public final void handleResult(AdWorker worker) {
    boolean isResultTerminal = false;
    if (trackRecord.getResultCode() == 500) {
      String chainKey = trackRecord.getChainKey();
      if (!TextUtils.isEmpty(chainKey)) {
        AdResult result = worker.getResult(chainKey);
        if (!result.isHandled()) {
          result.setHandled(true);
          isResultTerminal = true;
        }
      }
    }
    trackRecord.setResultCode(resolveChainValue(worker.getChainNode()));
    if (!isResultTerminal) {
      loading.set(false);
      sessionStarted.set(false);
      reportResult(worker.getChainNode());
    } else {
      StringDecryptor.decrypt("");
    }
  }

  public int resolveChainCode(AdChainNode entry) {
    StringDecryptor.decrypt("");
    int chainCode = -1;
    if (entry == null) {
      StringDecryptor.decrypt("");
      return chainCode;
    }
    AdChainNode current = unwrapNode(entry);

    // empty chain
    if (current == null) {
      StringDecryptor.decrypt("");
      return -2;
    }
    if (current instanceof AdEmptyNode) {
      StringDecryptor.decrypt("");
      return -1;
    }

    while (true) {
      String nodeMessage = StringDecryptor.decrypt("") + current.getCode();
      if (current.isLoaded()) {
        chainCode = current.getCode();
        String resultMessage = StringDecryptor.decrypt("") + chainCode;
        break;
      }

      final boolean isCheckCompleted = current.getNext() == null;
      final boolean isSkippable = current.isSkippable();
      // 仅在没有校验的情况下，能跳过，仍认定为失败
      if (isCheckCompleted && isSkippable) {
        StringDecryptor.decrypt("");
        break;
      }

      // 异常中断
      if (current.isTerminal()) {
        chainCode = current.getCode();
        String resultMessage = StringDecryptor.decrypt("") + chainCode;
        break;
      }

      current = current.getNext();
      if (current == null) {
        break;
      }
    }

    return chainCode;
  }


  public final void ensureSession(AdWorker worker) {
    boolean isSessionStarted = sessionStarted.get();
    boolean isLoading = loading.get();
    if (!isSessionStarted || !isLoading) {
      if (!isSessionStarted) {
        StringDecryptor.decrypt("");
        startSession();
      } else {
        StringDecryptor.decrypt("");
      }

      notifyAdLoaded(worker.getLoader(), worker.getParams());
    }
  }

  public void onAdLoaded(AdLoader loader, AdWorkerParams params) {
    prepareTrack(1, resolveScene(params));
    if (trackRecord.getSessionId() == null) {
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
      return;
    }

    // 开始追踪
    loading.set(true);
    // 开始记录加载事件
    long loadStartTime = SystemClock.uptimeMillis();
    trackRecord.setLoadStartTime(loadStartTime);
    // 请求开始时间
    if (trackRecord.getRequestTime() == null) {
      trackRecord.setRequestTime(loadStartTime);
    }
    // 判断时长
    long loadTime = trackRecord.getLoadEndTime() - trackRecord.getLoadStartTime();
    long cacheTime = trackRecord.getCacheTime();
    String message = StringDecryptor.decrypt("") + loadTime + StringDecryptor.decrypt("") + cacheTime;
    // 是否持有加载器
    if (loader != null) {
      trackRecord.setHasLoader(true);
      trackRecord.setEcpm(loader.getStatisticsAdBean().getAdEcpm());
      trackRecord.setEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
    } else {
      trackRecord.setHasLoader(false);
    }
    if (trackRecord.getCacheEndTime() == null) {
      trackRecord.setCacheEndTime(trackRecord.getNowTime());
    }

    if (sessionStarted.compareAndSet(false, true)) {
      StringDecryptor.decrypt("");
      startSession();
    }

    StringDecryptor.decrypt("");
    AdTrackUtil.reportLoaded(trackRecord);
  }

  public final void notifyAdLoaded(AdLoader loader, AdWorkerParams params) {
    StringDecryptor.decrypt("");
    onAdLoaded(loader, params);
  }

  public final String resolveScene(AdWorkerParams params) {
    return params != null ? params.getAdScene() : null;
  }

  public void setStartTime(long startTime) {
    this.trackRecord.setStartTimeMillis(startTime);
  }

  public final int resolveChainValue(AdChainNode entry) {
    StringDecryptor.decrypt("");
    int chainCode = -1;

    if (entry == null) {
      StringDecryptor.decrypt("");
      return chainCode;
    }

    AdChainNode current = unwrapNode(entry);

    // empty chain
    if (current == null) {
      StringDecryptor.decrypt("");
      return -2;
    }

    while (true) {
      String nodeMessage = StringDecryptor.decrypt("") + current.getCode();
      if (current.isTerminal()) {
        // 终点
        String resultMessage = StringDecryptor.decrypt("") + current.getCode();
        break;
      }

      if (current.isPassThrough()) {
        // 透传
        current = current.getNext();
      } else {
        if (!current.isBlocked()) {
          chainCode = current.getCode();
          String resultMessage = StringDecryptor.decrypt("") + chainCode;
          // 第一个没有被Block的就是结果
          break;
        }

        current = current.getNext();
      }
      if (current == null) {
        break;
      }
    }

    return chainCode;
  }

  public void onAdSuccess(AdWorker worker, AdLoader loader) {
    if (trackRecord.getSessionId() == null || !AdConfigHolder.getAdParams().isEnableMTrack()) {
      StringDecryptor.decrypt("");
      return;
    }
    if (loader != null) {
      trackRecord.setEcpm(loader.getStatisticsAdBean().getAdEcpm());
      trackRecord.setEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
    }
    trackRecord.setSuccess(true);
    trackRecord.setStatusCode(0);
    trackRecord.setHttpCode(200);
    trackRecord.setErrorMessage("");
    StringDecryptor.decrypt("");
    handleResult(worker);
  }

  public final void startSession() {
    trackRecord.setSessionId(SceneUtil.newSessionId());
    String message = StringDecryptor.decrypt("") + trackRecord.getSessionId();
    // 开始追踪
    sessionStarted.set(true);
  }

  public void onSceneEntered(String scene) {
    prepareTrack(0, scene);
    StringDecryptor.decrypt("");
  }

  public void beginTrack(String scene) {
    // 是否禁用转化上报
    if (!AdConfigHolder.getAdParams().isEnableMTrack()) {
      StringDecryptor.decrypt("");
      return;
    }
    trackRecord.setBeginTime(SystemClock.uptimeMillis());
    if (!TextUtils.isEmpty(scene)) {
      trackRecord.setEntryScene(scene);
    }
    trackRecord.setStatus(-1);
    trackRecord.setCacheEndTime(null);
    trackRecord.setRequestTime(null);
    StringDecryptor.decrypt("");
    startSession();
    AdTrackUtil.reportBegin(trackRecord);
  }
}
