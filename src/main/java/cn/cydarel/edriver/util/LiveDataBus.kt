package cn.cydarel.edriver.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A keyed message bus: one LiveData per key, shared by every caller of that key.
 *
 * [with] hands out the non-sticky form: an observer only receives values set after it subscribed.
 * [stickyWith] with sticky = true hands out a view of the same LiveData whose observers also
 * receive the last value set before they subscribed.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusMutableLiveData<Any?>>()

    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        return stickyWith(key, type, false)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> stickyWith(key: String, type: Class<T>, sticky: Boolean): MutableLiveData<T> {
        // Callers post from worker threads too (the HTTP interceptor), so the map is guarded.
        val liveData = synchronized(bus) {
            bus.getOrPut(key) { BusMutableLiveData() }
        } as BusMutableLiveData<T>
        return if (sticky) liveData.stickyView else liveData
    }

    /**
     * Counts every value set. Observers are wrapped so that they skip the value that was already
     * there when they subscribed.
     */
    private class BusMutableLiveData<T> : MutableLiveData<T>() {
        @Volatile
        var version = 0
            private set

        val stickyView: MutableLiveData<T> by lazy { StickyLiveData(this) }

        override fun setValue(value: T) {
            // postValue also ends here, on the main thread.
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, NonStickyObserver(this, observer, version))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(NonStickyObserver(this, observer, version))
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
        }

        fun observeStickyForever(observer: Observer<in T>) {
            super.observeForever(observer)
        }
    }

    /**
     * Passes on only values set after it was created. It equals the observer it wraps, so
     * removeObserver(original) finds it.
     */
    private class NonStickyObserver<T>(
        private val liveData: BusMutableLiveData<T>,
        private val observer: Observer<in T>,
        private val startVersion: Int
    ) : Observer<T> {
        override fun onChanged(t: T) {
            if (liveData.version > startVersion) {
                observer.onChanged(t)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is NonStickyObserver<*>) return observer == other.observer
            return observer == other
        }

        override fun hashCode(): Int = observer.hashCode()
    }

    /** The sticky view of a key: same data and observers, but observers get the last value. */
    private class StickyLiveData<T>(private val source: BusMutableLiveData<T>) : MutableLiveData<T>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            source.observeSticky(owner, observer)
        }

        override fun observeForever(observer: Observer<in T>) {
            source.observeStickyForever(observer)
        }

        override fun removeObserver(observer: Observer<in T>) {
            source.removeObserver(observer)
        }

        override fun removeObservers(owner: LifecycleOwner) {
            source.removeObservers(owner)
        }

        override fun setValue(value: T) {
            source.setValue(value)
        }

        override fun postValue(value: T) {
            source.postValue(value)
        }

        override fun getValue(): T? = source.value

        override fun hasObservers(): Boolean = source.hasObservers()

        override fun hasActiveObservers(): Boolean = source.hasActiveObservers()
    }

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}
