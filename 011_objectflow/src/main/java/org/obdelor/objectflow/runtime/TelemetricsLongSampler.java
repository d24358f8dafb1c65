/*
 * Keeps the newest m long samples in a fixed ring buffer and answers average, maximum and
 * run-length queries. A shared AtomicInteger points at the slot the next sample goes to; addSample
 * claims it by compare-and-set, and the queries read the index once before scanning. A sample of 0
 * looks like an empty slot and is skipped.
 */
package org.obdelor.objectflow.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class TelemetricsLongSampler {

  private int max;
  private long samples[];
  private AtomicInteger index;
  
  public TelemetricsLongSampler(int m) {
    max = m;
    index = new AtomicInteger(0);
    samples = new long[max];
    for (int i = 0; i < max; i++) {
      samples[i]=0L;
    }
  }
  
  public void reset() {
    for (int i = 0; i < max; i++) {
      samples[i]=0L;
    }
    index.set(0);
  }
  
  public int getAndIncrement() {
    int current;
    int next;
    // Retries until no other thread moved the index in between; with max 10, index 9 hands out
    // slot 9 and wraps the index to 0.
    do {
      current = index.get();
      next = (current+1) % max;
    } while (!index.compareAndSet(current, next));
    return current;
  }
  
  public void addSample(long smpl) {
    samples[getAndIncrement()] = smpl;  
  }
  
  public long getAverageTotal() {
    long avg = 0L;
    int cnt = 0;
    
    for (int i = 0; i < max; i++) {
      if (samples[i] != 0L) {
        avg+=samples[i];
        cnt++;
      }
    }
    // Divides by the number of non-zero slots only, and returns 0 when there are none.
    if (cnt>0) {
      avg = avg / cnt;
    }
    
    return avg;
  }

  public long getAverage(int backward) {
    long avg = 0L;
    int cnt = 0;
    
    int currentIndex = index.get();
    // an index of 0 means the last sample was written at the end of the buffer
    if (currentIndex==0) {
      currentIndex = max;
    }
    // Window start; with max 10, index 3 and backward 5, diff is -2, so slots 8 and 9 and then 0
    // to 2 are read.
    int diff = currentIndex - backward;
    // wrap up the full cycle
    if (diff < 0) {
      for (int i = max+diff; i < max; i++) {
        if (samples[i] != 0L) {
          avg+=samples[i];
          cnt++;
        }
      }
      for (int i = 0; i < currentIndex; i++) {
        if (samples[i] != 0L) {
          avg+=samples[i];
          cnt++;
        }
      }
    }
    else {
      for (int i = diff; i < currentIndex; i++) {
        if (samples[i] != 0L) {
          avg+=samples[i];
          cnt++;
        }
      }
    }

    if (cnt>0) {
      avg = avg / cnt;
    }
    
    return avg;
  }

  public long getMax(int backward) {
    long maxTime = 0L;
    
    int currentIndex = index.get();
    // an index of 0 means the last sample was written at the end of the buffer
    if (currentIndex==0) {
      currentIndex = max;
    }
    // Uses the same window rule as getAverage; the result is 0 when the window holds no positive
    // sample.
    int diff = currentIndex - backward;
    // wrap up the full cycle
    if (diff < 0) {
      for (int i = max+diff; i < max; i++) {
        if (samples[i] != 0L) {
          if (samples[i]>maxTime) {
            maxTime = samples[i];
          }
        }
      }
      for (int i = 0; i < currentIndex; i++) {
        if (samples[i] != 0L) {
          if (samples[i]>maxTime) {
            maxTime = samples[i];
          }
        }
      }
    }
    else {
      for (int i = diff; i < currentIndex; i++) {
        if (samples[i] != 0L) {
          if (samples[i]>maxTime) {
            maxTime = samples[i];
          }
        }
      }
    }
   
    return maxTime;
  }

  public long getCount(long boundary) {
    boolean boundaryPassed=false;
    int cnt = 0;
    int currentIndex = index.get()-1; // index of the newest sample
    if (currentIndex==-1) {
      currentIndex = max - 1;
    }
    // run backward from the newest to the oldest index
    while (cnt< max && !boundaryPassed) {
      if (samples[currentIndex] > boundary) {
        cnt++;
      }
      else {
        boundaryPassed = true;
      }
      
      if (currentIndex==0) {
        currentIndex = max - 1;
      }
      else {
        currentIndex--;
      }
    }
    return cnt;
  }

  public static void main(String[] args) {
    TelemetricsLongSampler m = new TelemetricsLongSampler(10000);
    m.addSample(10);
    System.out.println(""+ m.getMax(100));
    System.out.println(""+ m.getMax(10));
    System.out.println(""+ m.getMax(1000));
  }

}
