package unnamed;

import android.os.SystemClock;

/**
 * What AdTrackController records for one ad session; AdTrackUtil reports it.
 */
public class AdTrackRecord {
  /**
   * A plain mutable holder with no checks. Each field keeps its Java default (null, 0 or false)
   * until it is set.
   */
  private String scene;
  private String sessionId;
  private double ecpm;
  private double ecpmReveal;
  private boolean success;
  private int errorCode;
  private String errorMessage;
  /**
   * The caller decides which clock fills this; getNowTime gives uptime, which differs from
   * currentTimeMillis.
   */
  private long startTimeMillis;
  private int chainCode;
  private String adPosName;
  private int adPositionType;
  private String adPositionTypeName;
  private String vAdPosId;
  private String vadPosName;
  private String stgId;
  private String stgName;
  private String crowdId;
  private String adScene;
  private int priority;
  private int status;
  private int resultCode;
  private String chainKey;
  /**
   * Primitive times read 0 when never set, and that can't be told apart from a real zero.
   */
  private long loadStartTime;
  private long loadEndTime;
  /**
   * Boxed so that null can mean no request time was set, unlike the primitive times, which default
   * to 0.
   */
  private Long requestTime;
  private long cacheTime;
  private boolean hasLoader;
  /**
   * Boxed like requestTime, so null stands for not set.
   */
  private Long cacheEndTime;
  private int statusCode;
  private int httpCode;
  private long beginTime;
  private String entryScene;

  public void setScene(String scene) {
    this.scene = scene;
  }

  /**
   * AdTrackUtil reads this for every report. When it was never set it is null and shows as the
   * text null.
   */
  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setEcpm(double ecpm) {
    this.ecpm = ecpm;
  }

  public void setEcpmReveal(double ecpmReveal) {
    this.ecpmReveal = ecpmReveal;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setStartTimeMillis(long startTimeMillis) {
    this.startTimeMillis = startTimeMillis;
  }

  public void setChainCode(int chainCode) {
    this.chainCode = chainCode;
  }

  public void setAdPosName(String adPosName) {
    this.adPosName = adPosName;
  }

  public void setAdPositionType(int adPositionType) {
    this.adPositionType = adPositionType;
  }

  public void setAdPositionTypeName(String adPositionTypeName) {
    this.adPositionTypeName = adPositionTypeName;
  }

  public void setVAdPosId(String vAdPosId) {
    this.vAdPosId = vAdPosId;
  }

  public void setVadPosName(String vadPosName) {
    this.vadPosName = vadPosName;
  }

  public void setStgId(String stgId) {
    this.stgId = stgId;
  }

  public void setStgName(String stgName) {
    this.stgName = stgName;
  }

  public void setCrowdId(String crowdId) {
    this.crowdId = crowdId;
  }

  public void setAdScene(String adScene) {
    this.adScene = adScene;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * AdTrackUtil reads this for every report; it is 0 when never set.
   */
  public int getResultCode() {
    return resultCode;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  public String getChainKey() {
    return chainKey;
  }

  public long getLoadStartTime() {
    return loadStartTime;
  }

  public void setLoadStartTime(long loadStartTime) {
    this.loadStartTime = loadStartTime;
  }

  public long getLoadEndTime() {
    return loadEndTime;
  }

  public Long getRequestTime() {
    return requestTime;
  }

  public void setRequestTime(Long requestTime) {
    this.requestTime = requestTime;
  }

  public long getCacheTime() {
    return cacheTime;
  }

  public void setHasLoader(boolean hasLoader) {
    this.hasLoader = hasLoader;
  }

  public Long getCacheEndTime() {
    return cacheEndTime;
  }

  public void setCacheEndTime(Long cacheEndTime) {
    this.cacheEndTime = cacheEndTime;
  }

  /**
   * The current time on the clock the controller uses (uptime millis).
   */
  public Long getNowTime() {
    // Uptime pauses in deep sleep and has no calendar meaning, so subtract it only from times read
    // on the same clock. It is never null despite the boxed type.
    return SystemClock.uptimeMillis();
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public void setHttpCode(int httpCode) {
    this.httpCode = httpCode;
  }

  public void setBeginTime(long beginTime) {
    this.beginTime = beginTime;
  }

  public void setEntryScene(String entryScene) {
    this.entryScene = entryScene;
  }
}
