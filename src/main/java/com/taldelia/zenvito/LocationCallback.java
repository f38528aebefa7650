/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/taldelia/zenvito/LocationCallback.aidl
 */
package com.taldelia.zenvito;
/** Location fixes sent by LocationService to the clients that registered through ClientInterface. */
public interface LocationCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.taldelia.zenvito.LocationCallback
  {
    private static final java.lang.String DESCRIPTOR = "com.taldelia.zenvito.LocationCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.taldelia.zenvito.LocationCallback interface,
     * generating a proxy if needed.
     */
    public static com.taldelia.zenvito.LocationCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.taldelia.zenvito.LocationCallback))) {
        return ((com.taldelia.zenvito.LocationCallback)iin);
      }
      return new com.taldelia.zenvito.LocationCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_location:
        {
          data.enforceInterface(descriptor);
          com.amap.api.location.AMapLocation _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.amap.api.location.AMapLocation.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.location(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_locationValue:
        {
          data.enforceInterface(descriptor);
          com.amap.api.location.AMapLocation _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.amap.api.location.AMapLocation.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          float _arg1;
          _arg1 = data.readFloat();
          this.locationValue(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.taldelia.zenvito.LocationCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      /** A raw fix, sent for every fix the service receives. */
      @Override public void location(com.amap.api.location.AMapLocation location) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((location!=null)) {
            _data.writeInt(1);
            location.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_location, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /** A stored track point with the track's total mileage in metres. */
      @Override public void locationValue(com.amap.api.location.AMapLocation location, float totalMileage) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((location!=null)) {
            _data.writeInt(1);
            location.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeFloat(totalMileage);
          mRemote.transact(Stub.TRANSACTION_locationValue, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_location = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_locationValue = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  /** A raw fix, sent for every fix the service receives. */
  public void location(com.amap.api.location.AMapLocation location) throws android.os.RemoteException;
  /** A stored track point with the track's total mileage in metres. */
  public void locationValue(com.amap.api.location.AMapLocation location, float totalMileage) throws android.os.RemoteException;
}
