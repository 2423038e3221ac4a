package unnamed

class InitCallback
