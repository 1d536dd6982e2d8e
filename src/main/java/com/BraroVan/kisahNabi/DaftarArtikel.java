/*
 * Holds one article row as its id, caption and menu name, and shows the caption in list views.
 */
package com.BraroVan.kisahNabi;

public class DaftarArtikel
{
	int _id;
	String _caption;
	String _menu;
	
	public DaftarArtikel(int id, String caption,String menu){
		_id=id;
		_caption=caption;
		_menu=menu;
	}
	
	public String getCaption()
	{
		return _caption;
	};
	
	public String toString(){
        return _caption;
    };
    
   /**
    * Returns the article id, which the list click sends as idArtikel.
    */
   public int hashCode()
   {
	   return _id;
   };
   public void setIDArtikel(int idArtikel) {
	   _id = idArtikel;
   };
}
