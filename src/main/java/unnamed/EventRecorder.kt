package unnamed

object EventRecorder {

    fun record(event: String) = LogHelper.log("EventRecorder", event)
}
