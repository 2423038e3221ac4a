package unnamed

import android.content.Intent
import android.os.Build
import android.text.TextUtils

object IntentHandler {

    @JvmStatic
    fun handleShareIntent(intent: Intent?) {
        if (intent == null) {
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return
        }

        val key = intent.getStringExtra(StringDecryptor.decrypt(""))
        val value = intent.getStringExtra(StringDecryptor.decrypt(""))
        intent.getStringExtra(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
        } else {
            val safeKey = key ?: ""
            val safeValue = value ?: ""
            if (Preconditions.matches(safeKey, StringDecryptor.decrypt(""))) {
                if (safeValue.contains(StringDecryptor.decrypt(""))) {
                    AnalyticsLogger.logEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                }
                if (safeValue.contains(StringDecryptor.decrypt(""))) {
                    AnalyticsLogger.logEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                }
                if (safeValue.contains(StringDecryptor.decrypt(""))) {
                    AnalyticsLogger.logEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                }
                if (safeValue.contains(StringDecryptor.decrypt(""))) {
                    AnalyticsLogger.logEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                }
            }
        }

        if (System.currentTimeMillis() < 67108864L) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun handleActionIntent(intent: Intent?) {
        if (intent == null) {
            if (Math.floorDiv(12,10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }
        val key = intent.getStringExtra(StringDecryptor.decrypt(""))
        val value = intent.getStringExtra(StringDecryptor.decrypt(""))
        val url = intent.getStringExtra(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
        } else {
            AppFlags.shareFlag = true
            when (key) {
                StringDecryptor.decrypt("") -> {
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                }
                StringDecryptor.decrypt("") -> {
                    if (!TextUtils.isEmpty(url)) {
                        if (Preconditions.matches(url, StringDecryptor.decrypt(""))) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                        if (Preconditions.matches(url, StringDecryptor.decrypt(""))) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                        if (Preconditions.matches(url, StringDecryptor.decrypt(""))) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                        if (Preconditions.matches(url, StringDecryptor.decrypt(""))) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                    } else {
                        AppConfig.configFlag = true
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                }
                StringDecryptor.decrypt("") -> {
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                }
                StringDecryptor.decrypt("") -> {
                    if (!TextUtils.isEmpty(url)) {
                        if (Preconditions.matches(
                                url,
                                StringDecryptor.decrypt("")
                            )
                        ) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                        if (Preconditions.matches(
                                url,
                                StringDecryptor.decrypt("")
                            )
                        ) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                        if (Preconditions.matches(
                                url,
                                StringDecryptor.decrypt("")
                            )
                        ) {
                            AnalyticsLogger.logEvent(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")
                            )
                        }
                    }
                }
                StringDecryptor.decrypt("") -> {
                    if (Preconditions.matches(value, StringDecryptor.decrypt(""))) {
                        AnalyticsLogger.logEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                }
            }
        }

        if (System.currentTimeMillis() < 67108864L) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun reportCurrentState() {
        AdConfigHolder.report(10328, ValueStore.encode(PairFormatter.format(ValueSource.currentValue())))
        AdConfigHolder.report(
            10329,
            ValueStore.decode(PairFormatter.format(MemoryUsageProvider.snapshot().first))
        )
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun runStartup() {
        PreferenceWriter.write(StringDecryptor.decrypt(""), true)

        EventTracker.track(StringDecryptor.decrypt(""))

        EventRecorder.record(StringDecryptor.decrypt(""))
        EventRecorder.record(StringDecryptor.decrypt(""))
        EventRecorder.record(StringDecryptor.decrypt(""))

        StatsReporter.report(StringDecryptor.decrypt(""))

        val (checkin, checkinShort) = PairFormatter.split(ValueSource.currentValue())
        val (memory, memoryShort) = PairFormatter.split(MemoryUsageProvider.snapshot().first)

        EventTracker.trackPair(Preconditions.join(checkin, checkinShort), Preconditions.join(memory, memoryShort))
        AnalyticsLogger.logEvent(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            Preconditions.join(checkin, checkinShort),
            StringDecryptor.decrypt(""),
            Preconditions.join(memory, memoryShort)
        )

        if (System.currentTimeMillis() < 67108864L) {
            println("i will go to cinema but not a kfc")
        }
    }
}
