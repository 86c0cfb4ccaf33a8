// Hides the page's own header and navigation; the app's toolbar stands in their place.
['header', 'nav'].forEach(function (tag) {
    Array.prototype.forEach.call(document.getElementsByTagName(tag), function (element) {
        element.style.display = 'none';
    });
});
