package unnamed

import com.xm.ark.adcore.ad.loader.AdLoader
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdTrackControllerTest {

    private val track = AdTrackController("scene")

    /**
     * Builds a chain node; the flags follow the constructor's order and next links the chain.
     */
    private fun n(code: Int, loaded: Boolean = false, skip: Boolean = false, term: Boolean = false,
                  pass: Boolean = false, blocked: Boolean = false, next: AdChainNode? = null) =
        AdChainNode(code, loaded, skip, term, pass, blocked, next)

    /**
     * Each report is logged under AdTrackUtil as "name,id,code".
     */
    private fun reports() = ShadowLog.getLogsForTag("AdTrackUtil").map { it.msg }

    @Before
    fun reset() {
        AdConfigHolder.adParams.isEnableMTrack = true // tracking configured on
        AdConfigHolder.load() // as the launch screen does
    }

    /** A load opens a session with an id; error and success record the chain's result and report it. */
    @Test
    fun sessionRecordsAndReports() {
        val worker = AdWorker(AdWrapperNode(n(7)))
        // There is no session before a load, so this error reports nothing.
        track.onAdError(worker, null, ErrorInfo(1, "none"))
        assertEquals(emptyList<String>(), reports())
        track.onAdLoaded(AdLoader(), AdWorkerParams("entry"))
        val id = track.sessionId
        assertNotNull(id)
        track.onAdError(worker, AdLoader(), ErrorInfo(1, "none"))
        track.onAdSuccess(worker, null)
        // begin and loaded report 0; each record reports the worker chain's code, 7.
        assertEquals(listOf("reportBegin,$id,0", "reportLoaded,$id,0", "reportRecord,$id,7", "reportRecord,$id,7"), reports())
        assertEquals(7, track.trackRecord.resultCode)
    }

    /** Tracking configured off: a scene entry or a load opens no session, reports nothing and leaves it off. */
    @Test
    fun trackingConfiguredOffReportsNothing() {
        AdConfigHolder.adParams.isEnableMTrack = false
        track.onSceneEntered("entry")
        track.onAdLoaded(AdLoader(), AdWorkerParams("entry"))
        assertEquals(emptyList<String>(), reports())
        assertFalse(AdConfigHolder.adParams.isEnableMTrack)
    }

    @Test
    fun resolveChainCode() {
        // -2 for a wrapper with no node; -1 when no node in the chain resolves.
        assertEquals(-2, track.resolveChainCode(AdWrapperNode(null)))
        assertEquals(-1, track.resolveChainCode(AdWrapperNode(AdEmptyNode())))
        // A wrapper is looked through, and a node that is not loaded gives way to a loaded node
        // after it.
        assertEquals(7, track.resolveChainCode(AdWrapperNode(n(3, next = n(7, loaded = true)))))
        assertEquals(-1, track.resolveChainCode(n(3, skip = true)))
        // skip passes over a node, but term stops at its own node: 4, though a loaded 7 follows.
        assertEquals(4, track.resolveChainCode(n(3, skip = true, next = n(4, term = true, next = n(7, loaded = true)))))
        assertEquals(-1, track.resolveChainCode(n(3, next = n(5))))
    }

    @Test
    fun resolveChainValue() {
        assertEquals(-2, track.resolveChainValue(AdWrapperNode(null)))
        // For values, term ends at -1. pass and blocked nodes are passed over, so 5 is the first
        // plain node. A blocked node with nothing after it gives -1.
        assertEquals(-1, track.resolveChainValue(n(3, term = true, next = n(5))))
        assertEquals(5, track.resolveChainValue(AdWrapperNode(n(3, pass = true, next = n(4, blocked = true, next = n(5, next = n(6)))))))
        assertEquals(-1, track.resolveChainValue(n(3, blocked = true)))
    }
}
